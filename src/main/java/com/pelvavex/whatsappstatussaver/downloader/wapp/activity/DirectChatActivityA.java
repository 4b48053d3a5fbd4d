/*
 * Opens a WhatsApp or WhatsApp Business chat for a phone number and message passed in the
 * launching Intent, or copies the message to the clipboard. injectActivity fills the inherited
 * helpers, the view binding and the clipboard helper once per instance. onCreate then shows the
 * message, sets up the toolbar and wires the share and copy views to onClick. onClick first logs
 * an analytics event. For share, it builds a wa.me or api.whatsapp.com link for the chosen app and
 * starts it, or shows an app-not-found dialog when that app is not installed. For copy, it puts
 * the message on the clipboard. Any Throwable from the click path is rethrown unchanged through
 * sneakyThrow.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import util.Checks;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.BaseActivity;
import app.binding.ActivityComponentImpl;
import app.binding.SingletonCImpl;

import app.handlers.DirectChatActivityInjector;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.media.DialogHelper;

import analytics.AnalyticsHolder;

import listeners.HiltContextListener;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;

import app.ads.InterstitialAdManager;

import text.StringHelper;

import java.net.URLEncoder;

import app.status.KeyboardHider;
import app.status.AppUtils;
import app.status.NetworkChecker;
import app.status.ClipboardHelper;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.AppState;

import app.binding2.HeaderToolbarBinding;

public final class DirectChatActivityA extends BaseActivity implements View.OnClickListener {
    public HeaderToolbarBinding binding;
    public ClipboardHelper copyController;
    /**
     * Set in onCreate through String.valueOf, so a missing extra becomes the four-letter text
     * "null", not a null reference. The null checks on message and phoneNumber elsewhere fail only
     * if onClick runs before onCreate.
     */
    public String message;
    public String phoneNumber;
    public boolean injected = false;

    public DirectChatActivityA() {
        super();
        HiltContextListener listener = new HiltContextListener(this, 4);
        B(listener);
    }

    @Override
    public boolean onSupportNavigateUp() {
        handleBack();
        return true;
    }

    @Override
    public void injectActivity() {
        // The flag makes repeat calls no-ops, so helpers set on the first call are never replaced.
        if(!injected)
        {
            injected = true;
            DirectChatActivityInjector ref = (DirectChatActivityInjector) generatedComponent();
            DirectChatActivityA activity = this;
            ActivityComponentImpl comp = (ActivityComponentImpl) ref;
            SingletonCImpl singletonCImpl = comp.singletonComponent;
            activity.prefRepository = (PrefsHelper) singletonCImpl.prefsHelperProvider.get();
            activity.inputController = (KeyboardHider) singletonCImpl.keyboardHiderProvider.get();
            activity.dataStoreManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
            activity.internetController = (NetworkChecker) singletonCImpl.networkCheckerProvider.get();
            activity.interstitialController = (InterstitialAdManager) singletonCImpl.interstitialAdManagerProvider.get();
            activity.appTracker = comp.createViewWithFragmentFactory();
            activity.adManager = (AdManager) singletonCImpl.adManagerProvider.get();
            activity.dialogUtils = new DialogHelper();
            // The binding is supplied by the activity component, not inflated here. onCreate's
            // setContentView reads it, so injection must run first.
            activity.binding = (HeaderToolbarBinding) comp.directChatBindingProvider.get();
            activity.copyController = (ClipboardHelper) singletonCImpl.clipboardHelperProvider.get();
        }

    }

    @Override
    public void onBackAction() {
        handleBack();
    }

    public void handleBack() {
    finish();
    }

    public final HeaderToolbarBinding getBinding() {
        HeaderToolbarBinding headerBinding = this.binding;
        if (headerBinding != null) {
            return headerBinding;
        } else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Views are matched by identity with the bound instances; a click on any other view
            // falls through and does nothing.
            if (Checks.areEqual(v, getBinding().shareImage)) {
                try {
                    // FirebaseAnalytics is created lazily and cached in the static
                    // AnalyticsHolder. If the application context is still null, the check below
                    // throws inside this try, and the surrounding catch drops it, so a logging
                    // failure never blocks sending.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context appContext = WhatsAppStatusApp.applicationContext;
                        if (appContext != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(appContext);
                            Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }

                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics == null) {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    String eventName = StringHelper.trim("DC_F_Send").toString();
                    Bundle bundle = new Bundle();
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }

                String phoneNo = this.phoneNumber;
                if (phoneNo == null) {
                    Checks.throwUninitializedPropertyAccessException("phoneNo");
                    throw null;
                }

                // The phone number is cleaned before being placed in the link, and is embedded
                // without URL encoding.
                phoneNo = StringHelper.replace(StringHelper.replace(phoneNo, "\\s", ""), "\\s", "");
                Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                StringBuilder pkg_builder;
                String packageName;

                // Only an exact Boolean.TRUE selects the business app; a null or false value falls
                // to the regular app. The business link uses "?text=" because wa.me has no query
                // yet, while the regular link already has "?phone=" and appends "&text=".
                if (Intrinsics.areEqual(AppState.businessModeEvent.getValue(), Boolean.TRUE)) {
                    pkg_builder = new StringBuilder();
                    pkg_builder.append("https://wa.me/");
                    pkg_builder.append(phoneNo);
                    pkg_builder.append("?text=");
                    packageName = "com.whatsapp.w4b";
                } else {
                    pkg_builder = new StringBuilder();
                    pkg_builder.append("https://api.whatsapp.com/send?phone=");
                    pkg_builder.append(phoneNo);
                    pkg_builder.append("&text=");
                    packageName = "com.whatsapp";
                }


                String msg = this.message;
                if (msg == null) {
                    Checks.throwUninitializedPropertyAccessException("msg");
                    throw null;
                }

                String url = pkg_builder.append(URLEncoder.encode(msg, "UTF-8")).toString();

                Checks.checkNotNullExpressionValue("toString(...)", url);
                // Setting the package restricts the VIEW intent to that one app, so the link is
                // not offered to a browser or another handler.
                whatsappIntent.setPackage(packageName);
                whatsappIntent.setData(Uri.parse(url));

                if (AppUtils.isAppInstalled(getActivity(), packageName)) {
                    try {

                        // If the app is installed but the launch throws, the exception is
                        // swallowed and the click has no visible effect.
                        startActivity(whatsappIntent);
                    } catch (Exception e) {
                    }
                } else {
                    getDialogUtils();
                    // The second argument is true exactly when the business package was chosen, so
                    // the dialog is told which app was missing.
                    DialogHelper.showAppNotFoundDialog(getActivity(), Checks.areEqual(packageName, "com.whatsapp.w4b"), false);
                }
            } else if (Checks.areEqual(v, getBinding().copyImage)) {


                try {

                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context appContext = WhatsAppStatusApp.applicationContext;
                        if (appContext != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(appContext);
                            Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }

                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics == null) {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    // Same lazy analytics setup as the share branch, with a different event name;
                    // a failure here likewise never blocks the copy.
                    String eventName = StringHelper.trim("DC_F_Copy").toString();
                    Bundle bundle = new Bundle();
                    analytics.logEvent(eventName, bundle);

                } catch (Exception e) {
                }

                ClipboardHelper copyController = this.copyController;
                if (copyController == null) {
                    Checks.throwUninitializedPropertyAccessException("copyController");
                    throw null;
                }

                String msg = this.message;
                if (msg == null) {
                    Checks.throwUninitializedPropertyAccessException("msg");
                    throw null;
                }

                // Uses the same message field shown in titleText.
                ClipboardHelper.copyToClipboard(copyController, msg);
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception that onClick cannot declare. Routing
            // every Throwable through sneakyThrow keeps the listener signature. The returned value
            // is never reached, because the call always throws.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding throws here if injection has not filled binding before this line.
        this.setContentView(getBinding().root);
        MaterialToolbar toolbar = getBinding().toolbar;
        Checks.checkNotNullExpressionValue("toolbar", toolbar);
        String str = getString(R.string.str_toolbar_direct_chat);
        Checks.checkNotNullExpressionValue("getString(...)", str);
        setupToolbar(toolbar, str);
        // Example: a launch without "KEY_MSG" shows "null" in titleText and sends or copies that
        // same text.
        this.message = String.valueOf(getIntent().getStringExtra("KEY_MSG"));
        this.phoneNumber = String.valueOf(getIntent().getStringExtra("KEY_PHONE"));
        HeaderToolbarBinding headerBinding = getBinding();
        CharSequence message = this.message;
        if (message == null) {
            Checks.throwUninitializedPropertyAccessException("msg");
            throw null;
        }
        headerBinding.titleText.setText(message);
        getBinding().shareImage.setOnClickListener((View.OnClickListener) this);
  getBinding().copyImage.setOnClickListener((View.OnClickListener) this);

    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable object is
        // thrown as is.
        throw (T) thrown;
    }


}
