package app.callbacks;

/**
 * The actions of the host activity's selection bar, handed to the fragment in front.
 */
public interface SelectionListener {
    void onDownload();

    void onDelete();

    void onShare();

    void onMore();

    void onSort();
}
