/*
 * Dialog button handler that logs an analytics event and then opens the store page for the system
 * WebView package through an activity-result launcher. The analytics instance is created lazily in
 * a static holder from the application context and reused afterwards. Analytics errors never block
 * the store step. If launching the market link fails, a web link is tried, and a failure there is
 * swallowed.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.analytics.AnalyticsHolder;
import app.dialogs.ConfirmDialog;

//-----------------Dialog Buttons Listeners ----------------------------------------------------
public final class WebViewInstallClickListener implements DialogInterface.OnClickListener {

    public final ConfirmDialog owner;

    public final ActivityResultLauncher launcher;

    public WebViewInstallClickListener(ConfirmDialog owner, ActivityResultLauncher launcher) {
        this.owner = owner;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmDialog this$0 = this.owner;
        ActivityResultLauncher launcher = this.launcher;
        // Both captured values must be non-null or the click throws before any work. The dialog
        // and which arguments are not read.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(launcher, "$launcher");
        try {
            // The holder is filled on the first click that finds it empty while the application
            // context is set. If the context is still null, the holder stays empty.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    AnalyticsHolder.firebaseAnalytics = instance;
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                // The event is sent with an empty parameter bundle.
                String eventName = kotlin.text.StringsKt.trim((CharSequence) "webview_install_click").toString();
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent(eventName, bundle);
            } else {
                // With no instance available this throws, and the surrounding catch swallows it,
                // so the click moves on to the store step without logging.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        } catch (Exception e) {
        }
        // The market scheme is tried first so that a store app on the device can open the listing
        // directly.
        Uri f = Uri.parse("market://details?id=" + "com.google.android.webview");
        Intent intent = new Intent("android.intent.action.VIEW", f);
        intent.addFlags(1207959552);
        try {
            // The intent goes through the result launcher, so the outcome returns to whoever
            // registered it.
            launcher.launch(intent);
        } catch (final Exception e) {
            try {
                // The fallback is a plain web link without the extra flags. If it also fails, the
                // click ends silently.
                launcher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.google.android.webview")));
            } catch (final Exception e1) {
            }
        }
    }
}
