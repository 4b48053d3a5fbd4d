package app.listeners;

/**
 * What the saved-statuses tab host implements besides its progress callback: a data change and
 * the four ad states. Each has an empty body there.
 */
public interface SelectionListener {
    void onDataChanged();

    void onAdsLoaded();

    void onAdsFailed();

    void onAdsShown();

    void onAdsClosed();
}
