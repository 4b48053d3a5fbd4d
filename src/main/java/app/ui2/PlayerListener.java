package app.ui2;

import androidx.media3.ui.PlayerView;

/**
 * The player view's controller visibility listener, under the name the player screen's listener
 * implements.
 */
public interface PlayerListener extends PlayerView.ControllerVisibilityListener {
}
