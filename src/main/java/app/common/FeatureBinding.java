package app.common;

/**
 * Holds what the player screen builds its player from: the activity as context and the track
 * selector, plus the player once built (null before that and after release). The screen creates
 * it as app.player.FeatureBinding; its controls read it under this name.
 */
public class FeatureBinding {
    public final Object context;
    public final Object trackSelector;
    public Object player;

    public FeatureBinding(Object context, Object trackSelector) {
        this.context = context;
        this.trackSelector = trackSelector;
    }
}
