/*
 * Handles a selection button click by posting an OnSelectionModel to StatusMediaUtils.liveEvents,
 * tagged with the media type of the current category and with a screen label. The variant chosen
 * at construction picks the branch. Variant 0 reads lastCategoryIndex and labels the event
 * "Saved". Any other value first logs an "On_Selection" analytics event, then reads lastTabIndex
 * and labels the event "Live".
 */
package app.fragment;

import androidx.lifecycle.MutableLiveData;
import app.util.Checks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.analytics.AnalyticsHolder;
import app.model.OnSelectionModel;
import app.status.AppState;
import app.status.StatusMediaUtils;
import app.config.RemoteConfig;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Branch selector fixed for the listener's life; MediaTabsFragment wires its selection button
     * with 1.
     */
    public final int variant;

    public ActionClickListener2(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = MediaTabsFragment2.START_TAB;
                AnalyticsHolder.track();
                MutableLiveData events = StatusMediaUtils.liveEvents;
                int i2 = StatusMediaUtils.lastCategoryIndex;
                int i3;
                // Index to type: 0 gives photo, 1 gives video (with one more track call), 2 gives
                // audio, and anything else gives TYPE_OTHER, so index 5 posts TYPE_OTHER.
                if (i2 != 0) {
                    if (i2 != 1) {
                        i3 = i2 != 2 ? AppState.TYPE_OTHER : AppState.TYPE_AUDIO;
                    } else {
                        AnalyticsHolder.track();
                        i3 = AppState.TYPE_VIDEO;
                    }
                } else {
                    i3 = AppState.TYPE_PHOTO;
                }
                events.setValue(new OnSelectionModel(i3, "Saved"));
                break;
            default:
                int i4 = MediaTabsFragment.DEFAULT_INDEX;
                try {
                    // Creates and caches the shared FirebaseAnalytics instance on first use; if
                    // the app context is still null, the check below throws and the catch drops
                    // the event, but the selection below is still posted.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.appContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics == null) {
                        Checks.throwUninitializedProperty("firebaseAnalytics");
                        throw null;
                    }
                    String eventName = RemoteConfig.trim("On_Selection").toString();
                    Bundle bundle = new Bundle();
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                MutableLiveData events2 = StatusMediaUtils.liveEvents;
                int i5 = StatusMediaUtils.lastTabIndex;
                // Same index order as the Photo, Video, Audio pages built in MediaTabsFragment;
                // out-of-range values such as -1 or 3 fall back to photo rather than to a separate
                // type.
                int i6 = i5 != 0 ? i5 != 1 ? i5 != 2 ? AppState.TYPE_PHOTO : AppState.TYPE_AUDIO : AppState.TYPE_VIDEO : AppState.TYPE_PHOTO;
                events2.setValue(new OnSelectionModel(i6, "Live"));
                break;
        }
    }
}
