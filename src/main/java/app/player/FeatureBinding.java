package app.player;

/**
 * The player screen's holder (see app.common.FeatureBinding) under the package the screen and its
 * player listeners import it from.
 */
public final class FeatureBinding extends app.common.FeatureBinding {
    public FeatureBinding(Object context, Object trackSelector) {
        super(context, trackSelector);
    }
}
