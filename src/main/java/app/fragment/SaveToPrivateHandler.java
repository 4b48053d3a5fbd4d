/*
 * Finishes a move of selected media into private storage for a MediaTabFragment; invoke is the
 * callback run with a Boolean result. If the fragment is still alive, it closes the progress
 * dialog. It then either opens PrivatePhotoVideoActivity or, based on dataType, logs an analytics
 * event and shows a singular or plural message, and finally it refreshes the empty and selection
 * views. The analytics instance is cached in AnalyticsHolder's static field, which
 * ActionClickListener also fills and reads.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity;
import app.analytics.AnalyticsHolder;
import app.status.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveToPrivateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MediaTabFragment owner;
    /**
     * When true, the private screen is opened and no event or message is produced.
     */
    public final boolean openPrivate;

    public SaveToPrivateHandler(MediaTabFragment mediaTabFragment, boolean z) {
        super(1);
        this.owner = mediaTabFragment;
        this.openPrivate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MediaTabFragment mediaTabFragment = this.owner;
        // A destroyed fragment gets nothing, not even the progress dismissal or the view refresh.
        if (!mediaTabFragment.isDestroyed) {
            mediaTabFragment.getDialogUtils().dismissProgressDialog();
            if (this.openPrivate) {
                mediaTabFragment.startActivity(new Intent(mediaTabFragment.getActivityContext(), PrivatePhotoVideoActivity.class));
            } else {
                int i = mediaTabFragment.dataType;
                if (i == AppState.TYPE_IMAGE) {
                    try {
                        // Lazy, cached analytics lookup. If no application context exists, the
                        // field stays null and the throw below is caught, so only the event is
                        // lost and the message still appears.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.applicationContext;
                            if (context != null) {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                                AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String eventName = StringsKt.trim("Photo_saveto_PF").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics2.logEvent(eventName, bundle);
                    } catch (Exception unused) {
                    }
                    // The items moved, not the selection count (cleared before the move): more than
                    // one gives the plural message, so 2 shows the plural and 1 the singular.
                    Integer num = mediaTabFragment.selectedPositions.size();
                    // An empty set counts as 0 and takes the singular message.
                    if ((num != null ? num.intValue() : 0) > 1) {
                        FragmentActivity activityContext = mediaTabFragment.getActivityContext();
                        String message = mediaTabFragment.getString(R.string.photos_save_to_private);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppState.showMessage(activityContext, message);
                    } else {
                        FragmentActivity activityContext2 = mediaTabFragment.getActivityContext();
                        String message2 = mediaTabFragment.getString(R.string.photo_save_to_private);
                        Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                        AppState.showMessage(activityContext2, message2);
                    }
                } else if (i == AppState.TYPE_VIDEO) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context2 = WhatsAppStatusApp.applicationContext;
                            if (context2 != null) {
                                FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(context2);
                                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics3, "getInstance(...)");
                                AnalyticsHolder.firebaseAnalytics = firebaseAnalytics3;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String eventName2 = StringsKt.trim("Video_saveto_PF").toString();
                        Bundle bundle2 = new Bundle();
                        firebaseAnalytics4.logEvent(eventName2, bundle2);
                    } catch (Exception unused2) {
                    }
                    Integer num2 = mediaTabFragment.selectedPositions.size();
                    if ((num2 != null ? num2.intValue() : 0) > 1) {
                        FragmentActivity activityContext3 = mediaTabFragment.getActivityContext();
                        String message3 = mediaTabFragment.getString(R.string.videos_save_to_private);
                        Intrinsics.checkNotNullExpressionValue(message3, "getString(...)");
                        AppState.showMessage(activityContext3, message3);
                    } else {
                        FragmentActivity activityContext4 = mediaTabFragment.getActivityContext();
                        String message4 = mediaTabFragment.getString(R.string.video_save_to_private);
                        Intrinsics.checkNotNullExpressionValue(message4, "getString(...)");
                        AppState.showMessage(activityContext4, message4);
                    }
                } else if (i == AppState.TYPE_AUDIO) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context3 = WhatsAppStatusApp.applicationContext;
                            if (context3 != null) {
                                FirebaseAnalytics firebaseAnalytics5 = FirebaseAnalytics.getInstance(context3);
                                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics5, "getInstance(...)");
                                AnalyticsHolder.firebaseAnalytics = firebaseAnalytics5;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics6 = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics6 != null) {
                            String eventName3 = StringsKt.trim("Audio_saveto_PF").toString();
                            Bundle bundle3 = new Bundle();
                            firebaseAnalytics6.logEvent(eventName3, bundle3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } catch (Exception unused3) {
                    }
                }
            }
            // Runs after every branch, including the one that opens the private screen, as long as
            // the fragment is not destroyed.
            mediaTabFragment.updateEmptyState();
            mediaTabFragment.updateSelectionState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
