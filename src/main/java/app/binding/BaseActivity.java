/*
 * Abstract base for activities that applies a stored language to the base context before creation,
 * copies the dark-mode and business flags into shared static state in onCreate, and sends both
 * system back and toolbar up to the subclass's onBackAction. Dependencies sit in public fields
 * that stay null until assigned from outside. The field getters return their field or fail fast by
 * name, and many alias getters hand the same objects out under other names. Helpers colour the
 * status and action bars, set up a toolbar with an up arrow, hide the keyboard, and open the
 * chosen messaging package or show a dialog when it is missing.
 */
package app.binding;

import util.Checks;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;

import app.ads.InterstitialAdManager;
import app.ads.AdManager;
import coroutines.UiCallbackLambda;
import app.media.DialogHelper;
import app.nativeads.RequestConfig;

import java.util.Locale;

import app.status.AppState;
import app.status.KeyboardHider;
import app.status.NetworkChecker;
import app.status.PrefsHelper;
import app.status.PreferenceStore;
import app.status.StatusMediaUtils;

public abstract class BaseActivity extends HiltBaseActivity {
    /**
     * Created lazily on the main looper by getAppHandler if still null when first asked for.
     */
    public Handler appHandler;
    public AdManager adManager;
    /**
     * Set to this in onCreate; getActivity and getHostActivity fail until then.
     */
    public Activity currentActivity;
    /** Each screen's own tracker, built by ActivityComponentImpl.createAppTracker. */
    public InterstitialAdManager appTracker;
    public RequestConfig addSingleNativeRequestConfig;
    public DialogHelper dialogUtils;
    public KeyboardHider inputController;
    /**
     * Backs getInterstitialController and its aliases getAdManager and getAdHelper.
     */
    public InterstitialAdManager interstitialController;
    public NetworkChecker internetController;
    public PrefsHelper prefRepository;
    public PreferenceStore dataStoreManager;
    /**
     * Request code matched in onRequestPermissionsResult; results for other codes only go to
     * super.
     */
    public final int permissionRequestCode = 52;

    /**
     * The color argument is a color resource id that is resolved twice: through the application
     * context for the status bar, which is set only on API 23 and up, and through the given
     * activity for the action bar, which is skipped when there is none. Below API 23 only the
     * action bar changes.
     */
    public static final void applyStatusBarColor(BaseActivity baseActivity, Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 23) {
            baseActivity.getWindow().setStatusBarColor(ContextCompat.getColor(baseActivity.getApplicationContext(), color));
        }
        ActionBar actionBar = baseActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, color)));
        }
    }

    /**
     * Up navigation only calls onBackAction and always reports the event as handled. The default up
     * behaviour of super is never run.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackAction();
        return true;
    }

    /**
     * Returns the field, or calls Checks.throwUninitialized with the field name; the throw null
     * after it makes sure no null is returned even if that call comes back. The other field
     * getters below work the same way.
     */
    public final PrefsHelper getPrefRepository() {
        PrefsHelper prefsHelper = this.prefRepository;
        if (prefsHelper != null) {
            return prefsHelper;
        }
        Checks.throwUninitialized("prefRepository");
        throw null;
    }

    /** getPrefRepository under the names the screens and their handlers call. */
    public final PrefsHelper getSettings() {
        return getPrefRepository();
    }

    public final PrefsHelper getPrefsHelper() {
        return getPrefRepository();
    }

    public final PrefsHelper getSharePreference() {
        return getPrefRepository();
    }

    /**
     * Unlike its sibling aliases this one is not final, so a subclass can override it.
     */
    public PrefsHelper getPrefs() {
        return getPrefRepository();
    }

    public final PrefsHelper getPreferences() {
        return getPrefRepository();
    }

    /** The ad slot arguments the player and photo handlers hand to AppState.showAd. */
    public final NetworkChecker getAdContainer() {
        return getInternetController();
    }

    /**
     * The second ad argument is the same helper object that getPrefRepository returns.
     */
    public final PrefsHelper getAdPlacement() {
        return getPrefRepository();
    }

    /** getInterstitialController under the names the screens call. */
    public final InterstitialAdManager getAdManager() {
        return getInterstitialController();
    }

    public final InterstitialAdManager getAdHelper() {
        return getInterstitialController();
    }

    /**
     * Same as getActivity, so it fails before onCreate has run.
     */
    public final Activity getHostActivity() {
        return getActivity();
    }

    /**
     * The AppCompat delegate, as the effect screen calls it before super.onCreate: setFlags sets
     * the delegate's local night mode (1 is AppCompatDelegate.MODE_NIGHT_NO).
     */
    public final WindowController getWindowController() {
        // Each call makes a new wrapper, but the wrapper holds nothing except the activity's
        // delegate, so a call on any wrapper reaches the same delegate.
        return new WindowController(getDelegate());
    }

    public static final class WindowController {
        public final AppCompatDelegate delegate;

        public WindowController(AppCompatDelegate delegate) {
            this.delegate = delegate;
        }

        /**
         * The value goes straight to setLocalNightMode, so it must be one of AppCompatDelegate's
         * night-mode constants, not window flags.
         */
        public final void setFlags(int nightMode) {
            delegate.setLocalNightMode(nightMode);
        }
    }

    public final DialogHelper getDialogUtils() {
        DialogHelper dialogHelper = this.dialogUtils;
        if (dialogHelper != null) {
            return dialogHelper;
        }
        Checks.throwUninitialized("dialogUtils");
        throw null;
    }

    public final Activity getActivity() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            return activity;
        }
        Checks.throwUninitialized("mContext");
        throw null;
    }

    public final Handler getAppHandler() {
        // Created on first use and bound to the main looper, so posted work runs on the UI thread
        // whichever thread calls this.
        if (this.appHandler == null) {
            this.appHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = this.appHandler;
        if (handler != null) {
            return handler;
        }
        Checks.throwUninitialized("appHandler");
        throw null;
    }

    public final InterstitialAdManager getInterstitialController() {
        InterstitialAdManager interstitialAdManager = this.interstitialController;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        Checks.throwUninitialized("interstitialController");
        throw null;
    }

    public final PreferenceStore getDataStoreManager() {
        PreferenceStore preferenceStore = this.dataStoreManager;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Checks.throwUninitialized("dataStoreManager");
        throw null;
    }

    /**
     * Runs for both system back and toolbar up. The enabled back callback consumes the press, so
     * the default finish does not happen unless the subclass finishes or navigates itself.
     */
    public abstract void onBackAction();

    public final NetworkChecker getInternetController() {
        NetworkChecker connectivityChecker = this.internetController;
        if (connectivityChecker != null) {
            return connectivityChecker;
        }
        Checks.throwUninitialized("internetController");
        throw null;
    }

    public final void setupToolbar(MaterialToolbar toolbar, String title) {
        toolbar.setTitle(title);
        // The toolbar-backed bar replaces the window's action bar; the activity's own title is
        // kept.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the up arrow; its clicks reach onSupportNavigateUp and so onBackAction.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        // Puts the app's arrow drawable in as the navigation icon after the action bar options
        // above have been applied.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, com.pelvavex.whatsappstatussaver.downloader.wapp.R.drawable.arrow_back));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Checks.checkNotNull(newBase);
        // Mode 0 is Context.MODE_PRIVATE. The language code comes from the "APP_TAG" file and
        // falls back to "en" when none is stored.
        SharedPreferences sharedPreferences = newBase.getSharedPreferences("APP_TAG", 0);
        Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
        sharedPreferences.edit();
        String string = sharedPreferences.getString(AppState.languageKey, "en");
        Checks.checkNotNull(string);
        boolean initialized = StatusMediaUtils.initialized;
        // On API 24 and up the locale goes into a new configuration context that replaces newBase.
        // For example, a stored "ar" gives a locale with right-to-left layout direction. Older
        // versions instead update the existing resources in place and keep the original context.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = new Locale(string);
            // Also changes the process-wide default locale, which affects formatting everywhere,
            // not just in this activity.
            Locale.setDefault(locale);
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            newBase = newBase.createConfigurationContext(configuration);
            Checks.checkExpression("createConfigurationContext(...)", newBase);
        } else {
            Locale locale = new Locale(string);
            Locale.setDefault(locale);
            Resources resources = newBase.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // Has to come after the locale work so that the activity is attached to the localized
        // context.
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first. prefRepository must be set by the time it returns, because the lines
        // below read it through getPrefRepository.
        super.onCreate(savedInstanceState);
        this.currentActivity = this;
        // Copies the stored dark-mode flag, false when absent, into static state that every screen
        // shares; each onCreate refreshes it.
        StatusMediaUtils.initialized = getPrefRepository().preferences.getBoolean("KEY_ISDARK_MODE", false);
        AppState.businessModeEvent.setValue(getPrefRepository().isBusinessWa());
        // Observed with this activity as lifecycle owner, so the observer is removed when the
        // activity is destroyed.
        StatusMediaUtils.liveRefresh.observe(this, new SwitchedCallback(0, new UiCallbackLambda(5, this)));
        // Back goes to the screen's own back handling, the same as up navigation.
        OnBackPressedCallback superCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackAction();
            }
        };
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles back presses while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, superCallback);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkParameter("permissions", permissions);
        Checks.checkParameter("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length checks keep the reads below from indexing into the empty arrays that a
        // cancelled request delivers.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0 && permissions.length > 0) {
            int i = grantResults[0];
            String str = permissions[0];
        }
    }

    public final void hideKeyboard(Activity activity) {
        Checks.checkParameter("activity", activity);
        KeyboardHider keyboardHider = this.inputController;
        if (keyboardHider != null) {
            // getCurrentFocus is null when no view has focus, and that null is passed on as it is.
            keyboardHider.hideKeyboard(activity.getCurrentFocus());
        } else {
            Checks.throwUninitialized("inputController");
            throw null;
        }
    }

    /**
     * Picks the business or the standard package from the stored flag. If that package is
     * installed, its launch intent is started; otherwise the missing-app dialog is shown with the
     * same flag. For example, with the flag true and only the standard package installed, the
     * dialog is still shown.
     */
    public final void openWhatsApp(Context context) {
        Checks.checkParameter("context", context);
        // Exceptions from the checks or the launch end at the catch below, so the caller sees
        // none.
        try {
            if (getPrefRepository().isBusinessWa()) {
                if (StatusMediaUtils.isPackageInstalled(context, "com.whatsapp.w4b")) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
                } else {
                    // fails early when the dialog helper was never injected
                    getDialogUtils();
                    DialogHelper.showMissingAppDialog(getActivity(), getPrefRepository().isBusinessWa(), false);
                }
            } else if (StatusMediaUtils.isPackageInstalled(context, "com.whatsapp")) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
            } else {
                getDialogUtils();
                DialogHelper.showMissingAppDialog(getActivity(), getPrefRepository().isBusinessWa(), false);
            }
        } catch (Exception e) {
        }
    }
}
