/*
 * Ad callback that applies the language picked on the language screen, either once the
 * interstitial is skipped or at once through execute. Both kinds find the list entry whose
 * langCode equals the adapter's selected code. They then log a select_lang analytics event, save
 * the name and code to preferences and hand the entry back to the activity. Kind 0 first resets
 * the activity's ad manager. onAdStarted and onAdCompleted do nothing, so a completed ad applies
 * nothing here.
 */
package app.handlers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.model.LanguageModel;
import app.analytics.AnalyticsHolder;
import strings.StringExt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class LanguageSelectTask implements AdCallback {
    /**
     * Set by which constructor is used: 0 when the activity comes first, 1 when the list comes
     * first.
     */
    public final int kind;
    public final SelectLanguageActivity activity;
    /**
     * Untyped list whose elements are cast to LanguageModel; its order defines the indices
     * searched below.
     */
    public final ArrayList languages;

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onAdSkipped() {
        Iterator index;
        int selectedIndex;
       switch (kind){
           case 0: {
               // Kind 0 marks the ad manager cancelled and drops its ad, callback and
               // pending-timeout flag before applying the choice.
               activity.getAdManager().cancelled = true;
               final InterstitialAdManager adManager = activity.getAdManager();
               adManager.interstitialAd = null;
               adManager.callback = null;
               adManager.timeoutScheduled = false;
               index = languages.iterator();
               selectedIndex = 0;
               // Linear search for the first entry with a matching code, where Objects.equals lets
               // a null code match a null selection. Example: codes [en, hi, fr] with selection hi
               // give index 1, while selection de gives -1.
               while (true){
                   if (!index.hasNext()){
                       selectedIndex = -1;
                       break;
                   }

                   if (Objects.equals(((LanguageModel) index.next()).langCode, this.activity.getSelectLanguageAdapter().selectedCode)){
                       break;
                   }

                   selectedIndex++;
               }

               // With no match, nothing is logged, saved or returned.
               if (selectedIndex != -1) {
                   Object element = languages.get(selectedIndex);
                   LanguageModel item = (LanguageModel) element;
                   String nameTracking = "select_lang_" + item.languageName;

                   try {
                       // The analytics instance is created lazily from the application context. If
                       // that context is null, the check below throws and the catch skips logging,
                       // but the preferences are still saved.
                       if (AnalyticsHolder.firebaseAnalytics == null) {
                           Context context = WhatsAppStatusApp.applicationContext;
                           if (context != null) {
                               FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                               AnalyticsHolder.firebaseAnalytics = instance;
                           }
                       }

                       FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                       if (analytics == null) {
                           throw new IllegalStateException("firebaseAnalytics has not been initialized");
                       }

                       // Trimming only affects trailing space in the name, since the prefix leads.
                       // For example, the name "English " gives the event select_lang_English.
                       String eventName = StringExt.trim(nameTracking).toString();
                       Bundle bundle = new Bundle();
                       analytics.logEvent(eventName, bundle);
                   } catch (Exception ignored) {
                   }

                   this.activity.getPrefs().setLanguageName(item.languageName);
                   this.activity.getPrefs().setLanguageCode(item.langCode);
                   this.activity.returnSelectedLanguage(item);
               }
               return;
           }
           // Kind 1 runs the same search, logging and saving without touching the ad manager.
           default: {
               index = languages.iterator();
               selectedIndex = 0;
               while (true){
                   if (!index.hasNext()){
                       selectedIndex = -1;
                       break;
                   }

                   if (Objects.equals(((LanguageModel) index.next()).langCode, this.activity.getSelectLanguageAdapter().selectedCode)){
                       break;
                   }

                   selectedIndex++;
               }

               if (selectedIndex != -1) {
                   Object element = languages.get(selectedIndex);
                   LanguageModel item = (LanguageModel) element;
                   String nameTracking = "select_lang_" + item.languageName;

                   try {
                       if (AnalyticsHolder.firebaseAnalytics == null) {
                           Context context = WhatsAppStatusApp.applicationContext;
                           if (context != null) {
                               FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                               AnalyticsHolder.firebaseAnalytics = instance;
                           }
                       }

                       FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                       if (analytics == null) {
                           throw new IllegalStateException("firebaseAnalytics has not been initialized");
                       }

                       String eventName = StringExt.trim(nameTracking).toString();
                       Bundle bundle = new Bundle();
                       analytics.logEvent(eventName, bundle);
                   } catch (Exception ignored) {
                   }

                   this.activity.getPrefs().setLanguageName(item.languageName);
                   this.activity.getPrefs().setLanguageCode(item.langCode);
                   this.activity.returnSelectedLanguage(item);
               }
               return;
           }
       }
    }

    /**
     * Builds kind 0; the argument order alone selects the kind.
     */
    public LanguageSelectTask(SelectLanguageActivity activity, ArrayList languages) {
        super();
        this.kind = 0;
        this.activity = activity;
        this.languages = languages;
    }

    /**
     * Builds kind 1, which leaves the ad manager as it is.
     */
    public LanguageSelectTask(ArrayList languages, SelectLanguageActivity activity) {
        kind=1;
        this.languages=languages;
        this.activity=activity;
    }

    /**
     * Runs the task at once, as when no ad is shown (ad-free users, or no interstitial loaded).
     */
    public final void execute() {
        onAdSkipped();
    }
}
