package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the status service's notification channel (API 26+; callers check the version). The
 * caller registers the channel with the system itself.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** Nothing has to be prepared before a channel is built. */
    public static void initialize() {
    }

    public static NotificationChannel buildChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The new-status alerts show a badge on the launcher icon. */
    public static void registerChannel(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
