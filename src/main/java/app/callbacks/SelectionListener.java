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

    /** The same five actions under the slot names the private folder screen uses. */
    default void onOptionsAction() {
        onDelete();
    }

    default void onSecondaryAction() {
        onShare();
    }

    default void onTertiaryAction() {
        onMore();
    }

    default void onQuaternaryAction() {
        onDownload();
    }

    default void onQuinaryAction() {
        onSort();
    }
}
