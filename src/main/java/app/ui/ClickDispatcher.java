package app.ui;

import app.util.Checks;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;

import app.adapters.LanguageAdapter;
import app.adapters.LanguageViewHolder;
import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsHolder;
import app.config.RemoteConfig;
import app.coroutines.CoroutineHelper;
import app.handlers.LanguageSelectTask;
import app.model.LanguageModel;
import app.status.AppState;
import app.status.AppUtils;
import app.status.DeleteCacheCoroutine;
import app.status.StatusFileManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Click listener shared by several screens; actionId selects which handler runs.
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * actionId picks the branch in onClick and is final, so one instance always runs the same
     * handler.
     */
    public final int actionId;
    /**
     * Both are set once in the constructor and read on every click; no branch reads the View
     * passed to onClick.
     */
    public final Object target, payload;

    /**
     * actionId fixes the types of target and payload, and onClick casts without checking: 0 takes
     * MessageBar and View.OnClickListener, 1 takes MainActivityA and AlertDialog, 2 takes
     * PhotoEditActivity and AlertDialog, 3 takes SelectLanguageActivity and
     * ArrayList<LanguageModel>, and any other value takes LanguageViewHolder and LanguageAdapter.
     * A mismatched pair throws ClassCastException on click.
     * Action 0, the message bar's own action click, now stands in MessageBarActionListener.
     */
    public ClickDispatcher(Object obj, int i, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        Object payload = this.payload;
        Object target = this.target;
        // Values 1, 2 and 3 have their own branches; every other value runs the language row
        // selection in default.
        switch (action) {
            case 1:
                MainActivityA mainActivityA = (MainActivityA) target;
                AlertDialog alertDialog = (AlertDialog) payload;

                int mainDefaultCode = MainActivityA.DEFAULT_CODE;
                Checks.checkParameter("this$0", mainActivityA);
                try {
                    Context context;
                    // Creates the shared FirebaseAnalytics instance from the application context
                    // on first use and caches it in AnalyticsHolder.analytics, so later clicks and
                    // the other branches reuse it; with no application context it stays null and
                    // the else branch runs.
                    if (AnalyticsHolder.analytics == null && (context = WhatsAppStatusApp.applicationContext) != null) {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Checks.checkExpression("getInstance(...)", firebaseAnalytics);
                        AnalyticsHolder.analytics = firebaseAnalytics;
                    }
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.analytics;
                    if (firebaseAnalytics2 != null) {
                        // The logged event name is whatever RemoteConfig returns for the key
                        // "Exit_Yes", not the key itself.
                        String string = RemoteConfig.getValue("Exit_Yes").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics2.logEvent(string, bundle);
                    } else {
                        // If throwUninitialized returns, throw null raises a NullPointerException;
                        // the catch below swallows either, so missing analytics only skips the
                        // event.
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {

                }
                // Each exit step has its own try, so a failure in logging or cache cleanup cannot
                // stop the dialog from closing or the activity from finishing.
                try {
                    StatusFileManager statusFileManager = mainActivityA.statusFileManager;
                    if (statusFileManager != null) {
                        // Cache deletion is handed to DeleteCacheCoroutine in the file manager's
                        // own scope, with the activity and the manager passed in; a null manager
                        // only skips the cleanup.
                        CoroutineHelper.launch(statusFileManager.scope, null, new DeleteCacheCoroutine(mainActivityA, statusFileManager, null), 3);
                    } else {
                        Checks.throwUninitialized("fetchHelper");
                        throw null;
                    }
                } catch (Exception e) {

                }
                // A dismiss failure is ignored so that finish still runs.
                try {
                    alertDialog.dismiss();
                } catch (Exception e) {
                }
                // Runs whatever happened to analytics, cleanup or the dialog above.
                mainActivityA.finish();
                break;
            case 2:
                PhotoEditActivity photoEditActivity = (PhotoEditActivity) target;
                AlertDialog alertDialog2 = (AlertDialog) payload;
                int photoDefaultCode = PhotoEditActivity.DEFAULT_CODE;
                Checks.checkParameter("this$0", photoEditActivity);
                // Any failure here, including a null imageUri, skips the deleted toast, the result
                // and finish, and shows the error instead. The dialog below is still dismissed.
                try {
                    // imageUri is treated as a file path when the activity holds a bitmap or the
                    // API level is below 30; otherwise it is parsed as a content URI and removed
                    // through DocumentsContract. Example: on API 33 with hasBitmap false,
                    // Uri.parse and deleteDocument are used.
                    if (photoEditActivity.hasBitmap || Build.VERSION.SDK_INT < 30) {
                        String imagePath = photoEditActivity.imageUri;
                        Checks.checkNotNull(imagePath);
                        File file = new File(imagePath);
                        // A missing file is not an error: the deleted toast, the result and finish
                        // still follow.
                        if (file.exists()) {
                            file.delete();
                        }
                    } else {
                        DocumentsContract.deleteDocument(photoEditActivity.getContentResolver(), Uri.parse(photoEditActivity.imageUri));
                    }
                    String string2 = photoEditActivity.getString(R.string.msg_file_deleted);
                    Checks.checkExpression("getString(...)", string2);

                    AppUtils.showToast(photoEditActivity, string2);
                    // -1 is Activity.RESULT_OK, telling the caller the image was deleted; the
                    // empty Intent carries no extras.
                    photoEditActivity.setResult(-1, new Intent());
                    photoEditActivity.finish();
                } catch (Exception e) {
                    AppUtils.showToast(photoEditActivity, e.toString());
                }
                alertDialog2.dismiss();
                break;
            case 3:
                final SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) target;
                ArrayList<LanguageModel> arrayList = (ArrayList) payload;

                int defaultFlags = SelectLanguageActivity.DEFAULT_FLAGS;
                Checks.checkParameter("this$0", selectLanguageActivity);
                Checks.checkParameter("$langList", arrayList);
                // Same lazy analytics setup as the exit branch, logging the event that
                // RemoteConfig names for "select_lang_tick_clk"; any failure is ignored and the
                // selection still proceeds.
                try {
                    Context context2;
                    if (AnalyticsHolder.analytics == null && (context2 = WhatsAppStatusApp.applicationContext) != null) {
                        FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(context2);
                        Checks.checkExpression("getInstance(...)", firebaseAnalytics3);
                        AnalyticsHolder.analytics = firebaseAnalytics3;
                    }
                    FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.analytics;
                    if (firebaseAnalytics4 != null) {
                        String string3 = RemoteConfig.getValue("select_lang_tick_clk").toString();
                        Bundle bundle2 = new Bundle();
                        firebaseAnalytics4.logEvent(string3, bundle2);
                    } else {
                        Checks.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {
                }
                // Three paths: when not opened from the splash screen, the tick goes through
                // AppState.showAd with a LanguageSelectTask to follow; from splash after the
                // splash ad has shown, the choice is applied at once; from splash otherwise, the
                // interstitial controller decides.
                if (!selectLanguageActivity.fromSplash) {
                    try {
                        // The task is handed over rather than run here; an exception from showAd
                        // is swallowed, so the click then does nothing further in this branch.
                        AppState.showAd(selectLanguageActivity.getActivity(), AppState.adUnitId, selectLanguageActivity.getInternetController(), selectLanguageActivity.getPreferences(), new LanguageSelectTask(arrayList, selectLanguageActivity), AppState.callback);
                    } catch (Exception e) {
                    }
                } else if (selectLanguageActivity.getInterstitialController().splashShown) {
                    // Finds the index of the entry whose langCode equals the adapter's
                    // selectedCode; the loop breaks with selectedIndex at the match, or sets -1
                    // when the iterator runs out. Example: codes [en, hi, fr] with selectedCode
                    // "hi" give 1; with "de" they give -1.
                    Iterator<LanguageModel> it = arrayList.iterator();
                    int selectedIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            selectedIndex = -1;
                            break;
                        } else if (Checks.areEqual(it.next().langCode, selectLanguageActivity.getSelectLanguageAdapter().selectedCode)) {
                            break;
                        } else {
                            selectedIndex++;
                        }
                    }
                    // With no match nothing is logged, saved or returned.
                    if (selectedIndex != -1) {
                        LanguageModel selectedItem = arrayList.get(selectedIndex);
                        Checks.checkExpression("get(...)", selectedItem);
                        final LanguageModel languageModel = selectedItem;
                        // The key depends on the display name, e.g. languageName "Hindi" gives
                        // "select_lang_Hindi", which is then looked up in RemoteConfig for the
                        // event name.
                        String str = "select_lang_" + languageModel.languageName;
                        Checks.checkParameter("message", str);
                        try {
                            Context context3;
                            if (AnalyticsHolder.analytics == null && (context3 = WhatsAppStatusApp.applicationContext) != null) {
                                FirebaseAnalytics firebaseAnalytics5 = FirebaseAnalytics.getInstance(context3);
                                Checks.checkExpression("getInstance(...)", firebaseAnalytics5);
                                AnalyticsHolder.analytics = firebaseAnalytics5;
                            }
                            FirebaseAnalytics firebaseAnalytics6 = AnalyticsHolder.analytics;
                            if (firebaseAnalytics6 != null) {
                                String string4 = RemoteConfig.getValue(str).toString();
                                Bundle bundle3 = new Bundle();
                                firebaseAnalytics6.logEvent(string4, bundle3);
                            } else {
                                Checks.throwUninitialized("firebaseAnalytics");
                                throw null;
                            }
                        } catch (Exception e) {
                        }
                        // Both preferences are written before returnSelectedLanguage is called, so
                        // they already hold the new language when it runs.
                        selectLanguageActivity.getPreferences().setLanguageName(languageModel.languageName);
                        selectLanguageActivity.getPreferences().setLanguageCode(languageModel.langCode);
                        selectLanguageActivity.returnSelectedLanguage(languageModel);
                    }
                } else {
                    InterstitialAdManager interstitialController = selectLanguageActivity.getInterstitialController();
                    LanguageSelectTask languageSelectTask = new LanguageSelectTask(selectLanguageActivity, arrayList);
                    // The task is stored in the controller's callback field before the decision
                    // below, so it is in place whichever path is taken.
                    interstitialController.callback = languageSelectTask;
                    // Purchased, premium or subscribed users run the task at once; others see the
                    // interstitial only when one is loaded, and with none loaded the task also
                    // runs at once.
                    if (interstitialController.preferences.isPurchased() || AppState.isPremium || AppState.subscribed) {
                        languageSelectTask.execute();
                    } else if (interstitialController.interstitialAd != null) {
                        interstitialController.showTimedAd(selectLanguageActivity, "");
                    } else {
                        languageSelectTask.execute();
                    }
                }
                break;
            default:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) target;
                LanguageAdapter languageAdapter = (LanguageAdapter) payload;
                int defaultViewType = LanguageViewHolder.defaultViewType;
                Checks.checkParameter("this$0", languageViewHolder);
                Checks.checkParameter("this$1", languageAdapter);
                // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to a
                // position, for example during removal; such clicks are ignored.
                int adapterPosition = languageViewHolder.getAdapterPosition();
                if (adapterPosition != -1) {
                    LanguageModel languageModel2 = (LanguageModel) languageAdapter.getItem(adapterPosition);
                    // The old selection must be located before selectedCode is replaced, since
                    // afterwards its row can no longer be found by code. Example: list [en, hi,
                    // fr], selectedCode "en", click on row 2: previousIndex is 0, selectedCode
                    // becomes "fr", and rows 0 and 2 are refreshed.
                    List<LanguageModel> list = (List) languageAdapter.getCurrentList();
                    Checks.checkExpression("getCurrentList(...)", list);
                    Iterator<LanguageModel> it2 = list.iterator();
                    int previousIndex = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            previousIndex = -1;
                            break;
                        } else if (Checks.areEqual(it2.next().langCode, languageAdapter.selectedCode)) {
                            break;
                        } else {
                            previousIndex++;
                        }
                    }
                    String newCode = languageModel2.langCode;
                    Checks.checkParameter("<set-?>", newCode);
                    languageAdapter.selectedCode = newCode;
                    // Refresh both the previously selected row and the newly selected one.
                    if (previousIndex != -1) {
                        // Clicking the row that is already selected makes previousIndex equal
                        // adapterPosition, so that row is notified twice.
                        languageAdapter.notifyItemChanged(previousIndex);
                    }
                    languageAdapter.notifyItemChanged(adapterPosition);
                    break;
                }
                break;
        }
    }
}
