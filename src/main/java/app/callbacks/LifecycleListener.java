package app.callbacks;

/**
 * The selection toolbar of the host activity: cancel and select all.
 */
public interface LifecycleListener {
    void exitSelectionMode();

    void toggleSelectAll();
}
