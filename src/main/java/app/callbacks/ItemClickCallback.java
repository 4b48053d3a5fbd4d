package app.callbacks;

/**
 * Tap on a row of a list adapter, by adapter position.
 */
public interface ItemClickCallback {
    void onItemClick(int position);
}
