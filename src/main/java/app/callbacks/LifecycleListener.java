package app.callbacks;

/**
 * The selection toolbar of the host activity: cancel and select all.
 */
public interface LifecycleListener {
    void exitSelectionMode();

    void toggleSelectAll();

    /** The two actions under the names MainActivityA calls. */
    default void onCancel() {
        exitSelectionMode();
    }

    default void onSelectAll() {
        toggleSelectAll();
    }
}
