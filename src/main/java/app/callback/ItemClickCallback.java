package app.callback;

/**
 * The tab callback the More tab implements.
 */
public interface ItemClickCallback {
    void onTabChanged(int position);
}
