/*
 * Hosts a WebView that opens the web version of the chat service in the device language, under a
 * toolbar whose up button goes through onBackAction. onCreate sets the content view and toolbar
 * title, shows the progress bar, installs a WebClient, loads the page, applies the WebView
 * settings and finally logs an analytics event. Leaving the screen is passed to
 * AppState.showInterstitialAd together with an ActionRunnable built on this activity.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import analytics.AnalyticsHolder;

import app.binding.HiltInjectableActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.binding2.WebWhatsAppBinding;



import app.handlers.ActionRunnable;

import java.util.Locale;

import app.status.AppState;

import web.WebClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebWhatsAppActivity extends HiltInjectableActivity {
    public WebWhatsAppBinding binding;

    public WebWhatsAppActivity() {
        super(10);
    }

    /**
     * Runs onBackAction and always returns true.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        return I();
    }

    /**
     * Returning true tells AppCompat the up action was consumed, so leaving the screen happens
     * only through onBackAction.
     */
    public final boolean I() {
        onBackAction();
        return true;
    }

    @Override
    public final void onBackAction() {
        // Whether an interstitial is shown is decided by AppState.showInterstitialAd from the
        // webWhatsAppAdEnabled flag, network state, preferences and the trigger and fallback
        // settings passed here.
        AppState.showInterstitialAd(getActivity(), AppState.webWhatsAppAdEnabled, getInternetController(), getSharePreference(), new ActionRunnable(6, this), AppState.interstitialTrigger, AppState.interstitialFallback);
    }

    public final WebWhatsAppBinding getBinding() {
        WebWhatsAppBinding webWhatsAppBinding = this.binding;
        if (webWhatsAppBinding != null) {
            return webWhatsAppBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        MaterialToolbar materialToolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
        String string = getString(R.string.str_toolbar_web_whatsapp);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setupToolbar(materialToolbar, string);
        // 0 is View.VISIBLE; nothing in this method hides the bar again.
        getBinding().progressBar.setVisibility(0);
        WebWhatsAppBinding binding = getBinding();
        WebClient webClient = new WebClient(2, this);
        WebView webView = binding.webView;
        webView.setWebViewClient(webClient);
        // The address ends with the default locale's language code, for example en for an English
        // locale.
        webView.loadUrl("https://web.whatsapp.com/\ud83c\udf10/" + Locale.getDefault().getLanguage());
        WebSettings settings = webView.getSettings();
        // The WebView reports a desktop browser user agent. JavaScript, DOM storage and database
        // storage are on, geolocation and form-data saving are off, and media may start without a
        // user gesture.
        settings.setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36");
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // Analytics runs last inside a catch-all, so a null application context or a logging
        // failure cannot stop the screen from opening.
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.applicationContext;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    AnalyticsHolder.firebaseAnalytics = instance;
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                String obj = StringsKt.trim("M_Web_WhatsApp").toString();
                Bundle bundle2 = new Bundle();
                firebaseAnalytics.logEvent(obj, bundle2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        } catch (Exception unused) {
        }
    }
}
