package app.ads2;

/**
 * One entry of AppState.adSlots: the loader shared by every screen that uses the same key.
 */
public final class AdSlot {
    public final AdLoader loader;
    public final String key;

    public AdSlot(AdLoader loader, String key) {
        this.loader = loader;
        this.key = key;
    }
}
