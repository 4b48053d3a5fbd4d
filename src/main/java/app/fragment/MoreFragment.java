/*
 * Builds the More tab: settings and info rows, promoted-app rows, a native ad, a language label, a
 * premium row and an auto-load switch. One ClickListener instance serves every row. Three
 * activity-result launchers send their results to ResultHandler variants 0 (language), 1 (message
 * recovery) and 2 (purchase). On each resume, promoted-app rows are hidden for apps that are
 * already installed, and the toolbar title is set on the host activity, which must be
 * MainActivityA.
 */
package app.fragment;

import androidx.activity.result.ActivityResultLauncher;
import app.util.Checks;
import android.content.ComponentName;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.utils.NotificationsService;

import app.binding2.MoreBinding;
import app.callback.ItemClickCallback;
import app.contracts.StartForResultContract;
import app.listeners.ToggleListener;
import app.status.AppState;
import app.status.AppUtils;
import app.ui2.ClickListener;
import app.config.RemoteConfig;

public final class MoreFragment extends BaseFragment implements ItemClickCallback {
    public static final int NO_REQUEST = 0;
    public MoreBinding binding;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment is created; ResultHandler variant 0 reloads the label and restarts the main
     * screen on success.
     */
    public final ActivityResultLauncher languageLauncher;
    /**
     * Handled by ResultHandler variant 1, which opens the recovery list only once the notification
     * listener is enabled, whatever the result code.
     */
    public final ActivityResultLauncher recoveryLauncher;
    /**
     * One instance shared by every row wired up in onViewCreated.
     */
    public final ClickListener clickListener;
    /**
     * Handled by ResultHandler variant 2, which reads the isPurchased extra to show or hide the
     * premium row.
     */
    public final ActivityResultLauncher purchaseLauncher;

    public MoreFragment() {
        this.languageLauncher = registerForResult(new ResultHandler(this, 0), new StartForResultContract());
        this.recoveryLauncher = registerForResult(new ResultHandler(this, 1), new StartForResultContract());
        this.clickListener = new ClickListener(10, this);
        this.purchaseLauncher = registerForResult(new ResultHandler(this, 2), new StartForResultContract());
    }

    public final MoreBinding getBinding() {
        MoreBinding moreBinding = this.binding;
        if (moreBinding != null) {
            return moreBinding;
        }
        Checks.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Reads the secure setting that lists enabled notification listeners and checks, through
     * RemoteConfig.contains, that this app's flattened NotificationsService component name appears
     * in it; a missing setting yields false.
     */
    public final boolean isNotificationListenerEnabled() {
        ComponentName componentName = new ComponentName(requireActivity(), NotificationsService.class);
        String string = Settings.Secure.getString(requireActivity().getContentResolver(), "enabled_notification_listeners");
        if (string != null) {
            String strFlattenToString = componentName.flattenToString();
            Checks.checkNotNullExpressionValue("flattenToString(...)", strFlattenToString);
            if (RemoteConfig.contains(string, strFlattenToString)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        // Returns the root of the binding set up beforehand; nothing is inflated here.
        ConstraintLayout constraintLayoutRoot = getBinding().root;
        Checks.checkNotNullExpressionValue("getRoot(...)", constraintLayoutRoot);
        return constraintLayoutRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast is unchecked, so hosting this fragment in any other activity throws a
        // ClassCastException.
        MainActivityA mainActivity = (MainActivityA) requireActivity();
        String title = mainActivity.getString(R.string.more);
        Checks.checkNotNullExpressionValue("getString(...)", title);
        mainActivity.setToolbarTitle(title);
        // Promoted apps that are already installed are hidden
        if (AppUtils.isAppInstalled(requireActivity(), "com.easy.learn.languages.translate.language.learning")) {
            // Rechecked on every resume, so a row disappears after the user installs that app and
            // comes back, and reappears once it is uninstalled.
            getBinding().languageLearningApp.setVisibility(8);
        } else {
            getBinding().languageLearningApp.setVisibility(0);
        }
        if (AppUtils.isAppInstalled(requireActivity(), "com.learn.vocabulary.words.english.learning.a")) {
            getBinding().vocabularyApp.setVisibility(8);
        } else {
            getBinding().vocabularyApp.setVisibility(0);
        }
        if (AppUtils.isAppInstalled(requireActivity(), "com.dictionary.advance.dictionay.with.definition")) {
            getBinding().dictionaryApp.setVisibility(8);
        } else {
            getBinding().dictionaryApp.setVisibility(0);
        }
        if (AppUtils.isAppInstalled(requireActivity(), "com.animalringtones.birds.sounds")) {
            getBinding().birdSoundsApp.setVisibility(8);
        } else {
            getBinding().birdSoundsApp.setVisibility(0);
        }
        if (AppUtils.isAppInstalled(requireActivity(), "com.realgunshotsounds.weaponsounds")) {
            getBinding().gunSoundsApp.setVisibility(8);
        } else {
            getBinding().gunSoundsApp.setVisibility(0);
        }
        if (AppUtils.isAppInstalled(requireActivity(), "com.live.cricketscore.cricnews")) {
            getBinding().cricketScoreApp.setVisibility(8);
        } else {
            getBinding().cricketScoreApp.setVisibility(0);
        }
        if (AppUtils.isAppInstalled(requireActivity(), "com.edgelighting.border.light.sss")) {
            getBinding().edgeLightingApp.setVisibility(8);
        } else {
            getBinding().edgeLightingApp.setVisibility(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        MoreBinding binding = getBinding();
        LinearLayout linearLayout = getBinding().nativeLayout;
        Checks.checkNotNullExpressionValue("nativeLayout", linearLayout);
        // Same ad setup call as the Live tab, but with a fixed 4, a true final flag, and
        // SHOW_MORE_SCREEN_ADS alone deciding whether it shows.
        setupAd(AppState.MORE_SCREEN_ADS_ID, AppState.SHOW_MORE_SCREEN_ADS, linearLayout, 4, "More_Tab", true);
        // The label falls back to English when no language has been saved.
        String language = getPrefRepository().preferences.getString(AppState.APP_LANGUAGE, "English");
        binding.languageText.setText(language);
        // The version label is a fixed string rather than a value read from the installed package.
        binding.versionText.setText("2.0.3");
        // The premium row is GONE for a purchased user; the purchase launcher's result can change
        // this later.
        if (getPrefRepository().isPurchased()) {
            binding.premiumRow.setVisibility(8);
        } else {
            binding.premiumRow.setVisibility(0);
        }
        binding.rateRow.setOnClickListener(this.clickListener);
        binding.shareRow.setOnClickListener(this.clickListener);
        binding.recoveryRow.setOnClickListener(this.clickListener);
        binding.privacyRow.setOnClickListener(this.clickListener);
        binding.languageRow.setOnClickListener(this.clickListener);
        binding.premiumRow.setOnClickListener(this.clickListener);
        binding.feedbackRow.setOnClickListener(this.clickListener);
        binding.moreAppsRow.setOnClickListener(this.clickListener);
        binding.howToUseRow.setOnClickListener(this.clickListener);
        binding.activationRow.setOnClickListener(this.clickListener);
        binding.languageLearningApp.setOnClickListener(this.clickListener);
        binding.vocabularyApp.setOnClickListener(this.clickListener);
        binding.dictionaryApp.setOnClickListener(this.clickListener);
        binding.quizApp.setOnClickListener(this.clickListener);
        binding.translatorApp.setOnClickListener(this.clickListener);
        binding.birdSoundsApp.setOnClickListener(this.clickListener);
        binding.gunSoundsApp.setOnClickListener(this.clickListener);
        binding.cricketScoreApp.setOnClickListener(this.clickListener);
        binding.edgeLightingApp.setOnClickListener(this.clickListener);
        // The listener is attached before the stored value is applied, so restoring a value that
        // differs from the switch's current state also runs ToggleListener; with nothing stored,
        // the switch is turned on.
        binding.autoLoadSwitch.setOnCheckedChangeListener(new ToggleListener(2, this));
        getBinding().autoLoadSwitch.setChecked(getPrefRepository().preferences.getBoolean(AppState.WIDGET_AUTO_LOAD, true));
    }

    @Override
    public void onTabChanged(int i) {
    }

    /**
     * ClickListener calls this before it shows the rate or no-internet dialog, so that no other
     * overlay stays over it. The More tab keeps no dialog or popup of its own (its layout has no
     * overlay view), so there is nothing to close here.
     */
    public final void dismissOverlays() {
    }
}
