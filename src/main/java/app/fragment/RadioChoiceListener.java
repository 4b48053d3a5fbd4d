/*
 * Click handler for a pair of radio buttons, where each click picks one button and clears the
 * other. Variant 0 selects the first button and variant 1 the second, each first logging an
 * analytics event ("PF_RemoveFromPrivateFolder" or "PF_Delete_Permanently"). Variant 2 selects the
 * first button and any higher variant the second, with no logging. Setting both buttons on every
 * click keeps exactly one of the two checked.
 */
package app.fragment;

import app.util.Checks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.analytics.AnalyticsHolder;
import app.config.RemoteConfig;

public final class RadioChoiceListener implements View.OnClickListener {
    public final int variant;
    /**
     * Checked on variants 0 and 2 and cleared on every other variant, always opposite to option2.
     */
    public final RadioButton option1;
    public final RadioButton option2;

    public RadioChoiceListener(RadioButton radioButton, RadioButton radioButton2, int i) {
        this.variant = i;
        this.option1 = radioButton;
        this.option2 = radioButton2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = PrivateMediaFragment.ZERO;
                // Analytics errors are swallowed. The instance is created and cached on first use,
                // and if the app context is still null the uninitialized-property check throws
                // into the empty catch, so the buttons below are still updated.
                try {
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
                    String eventName = RemoteConfig.trim("PF_RemoveFromPrivateFolder").toString();
                    Bundle bundle = new Bundle();
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                // Variant 0 result: first option on, second off, whatever their previous state.
                this.option1.setChecked(true);
                this.option2.setChecked(false);
                break;
            case 1:
                int i2 = PrivateMediaFragment.ZERO;
                // Same lazy setup and silent failure as variant 0, differing only in the event
                // name.
                try {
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
                    String eventName = RemoteConfig.trim("PF_Delete_Permanently").toString();
                    Bundle bundle = new Bundle();
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                // Mirror of variant 0: second option on, first off.
                this.option1.setChecked(false);
                this.option2.setChecked(true);
                break;
            case 2:
                int i3 = PrivateMediaFragment.ZERO;
                // Variant 2 gives the variant 0 result with no event logged.
                this.option1.setChecked(true);
                this.option2.setChecked(false);
                break;
            default:
                int i4 = PrivateMediaFragment.ZERO;
                // Any other variant, such as 3, gives the variant 1 result without logging.
                this.option1.setChecked(false);
                this.option2.setChecked(true);
                break;
        }
    }
}
