package listeners;

/**
 * app.callbacks.ItemClickCallback as the feature checklist screen implements it.
 */
public interface ItemClickCallback extends app.callbacks.ItemClickCallback {
    void onItemToggled(int position);

    @Override
    default void onItemClick(int position) {
        onItemToggled(position);
    }
}
