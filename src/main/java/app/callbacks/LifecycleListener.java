package app.callbacks;

/**
 * The selection toolbar of the host activity: cancel and select all.
 */
public interface LifecycleListener {
    void exitSelectionMode();

    void toggleSelectAll();

    /** exitSelectionMode under the name the private folder screen calls. */
    default void onCancel() {
        exitSelectionMode();
    }

    /** toggleSelectAll under the name the private folder screen calls. */
    default void onSelectAll() {
        toggleSelectAll();
    }
}
