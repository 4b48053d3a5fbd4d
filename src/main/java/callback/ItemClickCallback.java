package callback;

/**
 * app.callbacks.ItemClickCallback as the effect screen implements it.
 */
public interface ItemClickCallback extends app.callbacks.ItemClickCallback {
    void onEffectSelected(int position);

    @Override
    default void onItemClick(int position) {
        onEffectSelected(position);
    }
}
