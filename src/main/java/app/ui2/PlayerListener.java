package app.ui2;

import androidx.media3.ui.PlayerView;

/**
 * The player view's controller visibility listener, under the name the player screen's listener
 * implements. The screen's listener reacts to no visibility change.
 */
public interface PlayerListener extends PlayerView.ControllerVisibilityListener {
    @Override
    default void onVisibilityChanged(int visibility) {
    }
}
