/*
 * Holds typed references to the views of fragment_more_a: a set of row containers, eight app
 * tiles, a switch, a button and several text views. inflate creates the tree and passes it to
 * bind. bind walks sixty ids in alphabetical order of their resource names, stops at the first one
 * that is absent and throws a NullPointerException naming it. Only twenty-four of the found views,
 * plus the top view, are kept. The rest are looked up only so that a layout lacking any of them
 * fails at binding time. Field names often differ from their ids, so the field notes give the id
 * each one comes from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_more_a.
 */
public final class MoreBinding {
  /**
   * The top view of the layout, filled by casting bind's argument.
   */
  public final ConstraintLayout root;

  /**
   * A plain View found by R.id.bottom_view, the same id MediaTabsBinding binds as bottomView.
   */
  public final View translatorApp;

  /**
   * An AppCompatButton found by R.id.btnGet.
   */
  public final AppCompatButton activationRow;

  /**
   * A ConstraintLayout found by R.id.clLanguage.
   */
  public final ConstraintLayout languageRow;

  /**
   * The eight tile fields from here down are ConstraintLayouts found by R.id.llAppOne through
   * R.id.llAppEight. This one comes from llAppEight. Each tile's ivApp and tvApp children with the
   * same number word are checked but not kept.
   */
  public final ConstraintLayout edgeLightingApp;

  /**
   * From R.id.llAppFive.
   */
  public final ConstraintLayout birdSoundsApp;

  /**
   * From R.id.llAppFour.
   */
  public final ConstraintLayout quizApp;

  /**
   * From R.id.llAppOne.
   */
  public final ConstraintLayout languageLearningApp;

  /**
   * From R.id.llAppSeven.
   */
  public final ConstraintLayout cricketScoreApp;

  /**
   * From R.id.llAppSix.
   */
  public final ConstraintLayout gunSoundsApp;

  /**
   * From R.id.llAppThree.
   */
  public final ConstraintLayout dictionaryApp;

  /**
   * From R.id.llAppTwo.
   */
  public final ConstraintLayout vocabularyApp;

  /**
   * From R.id.llMsgRecovery. This and the seven row fields after it are LinearLayoutCompat
   * containers.
   */
  public final LinearLayoutCompat recoveryRow;

  /**
   * From R.id.llNewFeature.
   */
  public final LinearLayoutCompat feedbackRow;

  public final LinearLayoutCompat premiumRow;

  /**
   * From R.id.llPrivacyPolicy.
   */
  public final LinearLayoutCompat privacyRow;

  /**
   * From R.id.llRateUs.
   */
  public final LinearLayoutCompat rateRow;

  /**
   * From R.id.llShareWithFrnd.
   */
  public final LinearLayoutCompat shareRow;

  /**
   * From R.id.llTutorials.
   */
  public final LinearLayoutCompat howToUseRow;

  /**
   * The last LinearLayoutCompat row in lookup order, found just before native_layout.
   */
  public final LinearLayoutCompat moreAppsRow;

  public final LinearLayout nativeLayout;

  /**
   * A SwitchCompat from R.id.swNotification. The binding does not set or read its checked state.
   */
  public final SwitchCompat autoLoadSwitch;

  /**
   * Kept, while the neighbouring tvSelectLanguage label is only checked.
   */
  public final TextView tvSelectLanguageDesp;

  /**
   * From R.id.tvSelectedLanguage.
   */
  public final TextView languageText;

  /**
   * From R.id.tvVersionNumber. The tvVersion view beside it is only checked.
   */
  public final TextView versionText;

  /**
   * Parameter order follows the order in which bind finds the views, not the field names. The
   * parameters come in runs of one type (nine ConstraintLayouts from languageRow on, eight
   * LinearLayoutCompats, three TextViews), so swapping two arguments in a run compiles and
   * silently stores the wrong view.
   */
  public MoreBinding(@NonNull ConstraintLayout root,
      @NonNull View translatorApp,
      @NonNull AppCompatButton activationRow,
      @NonNull ConstraintLayout languageRow,
      @NonNull ConstraintLayout edgeLightingApp,
      @NonNull ConstraintLayout birdSoundsApp,
      @NonNull ConstraintLayout quizApp,
      @NonNull ConstraintLayout languageLearningApp,
      @NonNull ConstraintLayout cricketScoreApp,
      @NonNull ConstraintLayout gunSoundsApp,
      @NonNull ConstraintLayout dictionaryApp,
      @NonNull ConstraintLayout vocabularyApp,
      @NonNull LinearLayoutCompat recoveryRow,
      @NonNull LinearLayoutCompat feedbackRow,
      @NonNull LinearLayoutCompat premiumRow,
      @NonNull LinearLayoutCompat privacyRow,
      @NonNull LinearLayoutCompat rateRow,
      @NonNull LinearLayoutCompat shareRow,
      @NonNull LinearLayoutCompat howToUseRow,
      @NonNull LinearLayoutCompat moreAppsRow,
      @NonNull LinearLayout nativeLayout,
      @NonNull SwitchCompat autoLoadSwitch,
      @NonNull TextView tvSelectLanguageDesp,
      @NonNull TextView languageText,
      @NonNull TextView versionText) {
    this.root = root;
    this.translatorApp = translatorApp;
    this.activationRow = activationRow;
    this.languageRow = languageRow;
    this.edgeLightingApp = edgeLightingApp;
    this.birdSoundsApp = birdSoundsApp;
    this.quizApp = quizApp;
    this.languageLearningApp = languageLearningApp;
    this.cricketScoreApp = cricketScoreApp;
    this.gunSoundsApp = gunSoundsApp;
    this.dictionaryApp = dictionaryApp;
    this.vocabularyApp = vocabularyApp;
    this.recoveryRow = recoveryRow;
    this.feedbackRow = feedbackRow;
    this.premiumRow = premiumRow;
    this.privacyRow = privacyRow;
    this.rateRow = rateRow;
    this.shareRow = shareRow;
    this.howToUseRow = howToUseRow;
    this.moreAppsRow = moreAppsRow;
    this.nativeLayout = nativeLayout;
    this.autoLoadSwitch = autoLoadSwitch;
    this.tvSelectLanguageDesp = tvSelectLanguageDesp;
    this.languageText = languageText;
    this.versionText = versionText;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after addView, so with attachToParent true the view stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static MoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      // Looked up first, so a layout lacking bottom_view reports that id no matter what else is
      // absent.
      id = R.id.bottom_view;
      View translatorApp = rootView.findViewById(id);
      if (translatorApp == null) {
        break missingId;
      }

      id = R.id.btnGet;
      AppCompatButton activationRow = rootView.findViewById(id);
      if (activationRow == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout languageRow = rootView.findViewById(id);
      if (languageRow == null) {
        break missingId;
      }

      // imageView5 and the eight ivApp icons that follow are fetched only to prove they exist;
      // none reach the constructor.
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivAppEight;
      ImageView ivAppEight = rootView.findViewById(id);
      if (ivAppEight == null) {
        break missingId;
      }

      id = R.id.ivAppFive;
      ImageView ivAppFive = rootView.findViewById(id);
      if (ivAppFive == null) {
        break missingId;
      }

      id = R.id.ivAppFour;
      ImageView ivAppFour = rootView.findViewById(id);
      if (ivAppFour == null) {
        break missingId;
      }

      id = R.id.ivAppOne;
      ImageView ivAppOne = rootView.findViewById(id);
      if (ivAppOne == null) {
        break missingId;
      }

      id = R.id.ivAppSeven;
      ImageView ivAppSeven = rootView.findViewById(id);
      if (ivAppSeven == null) {
        break missingId;
      }

      id = R.id.ivAppSix;
      ImageView ivAppSix = rootView.findViewById(id);
      if (ivAppSix == null) {
        break missingId;
      }

      id = R.id.ivAppThree;
      ImageView ivAppThree = rootView.findViewById(id);
      if (ivAppThree == null) {
        break missingId;
      }

      id = R.id.ivAppTwo;
      ImageView ivAppTwo = rootView.findViewById(id);
      if (ivAppTwo == null) {
        break missingId;
      }

      // The eight llApp containers are the ones stored in the tile fields. Their lookup order is
      // alphabetical by number word (Eight, Five, Four, One, Seven, Six, Three, Two), and the
      // constructor arguments follow it.
      id = R.id.llAppEight;
      ConstraintLayout edgeLightingApp = rootView.findViewById(id);
      if (edgeLightingApp == null) {
        break missingId;
      }

      id = R.id.llAppFive;
      ConstraintLayout birdSoundsApp = rootView.findViewById(id);
      if (birdSoundsApp == null) {
        break missingId;
      }

      id = R.id.llAppFour;
      ConstraintLayout quizApp = rootView.findViewById(id);
      if (quizApp == null) {
        break missingId;
      }

      id = R.id.llAppOne;
      ConstraintLayout languageLearningApp = rootView.findViewById(id);
      if (languageLearningApp == null) {
        break missingId;
      }

      id = R.id.llAppSeven;
      ConstraintLayout cricketScoreApp = rootView.findViewById(id);
      if (cricketScoreApp == null) {
        break missingId;
      }

      id = R.id.llAppSix;
      ConstraintLayout gunSoundsApp = rootView.findViewById(id);
      if (gunSoundsApp == null) {
        break missingId;
      }

      id = R.id.llAppThree;
      ConstraintLayout dictionaryApp = rootView.findViewById(id);
      if (dictionaryApp == null) {
        break missingId;
      }

      id = R.id.llAppTwo;
      ConstraintLayout vocabularyApp = rootView.findViewById(id);
      if (vocabularyApp == null) {
        break missingId;
      }

      // The row lookups run in id order, matching recoveryRow through moreAppsRow in the
      // constructor.
      id = R.id.llMsgRecovery;
      LinearLayoutCompat recoveryRow = rootView.findViewById(id);
      if (recoveryRow == null) {
        break missingId;
      }

      id = R.id.llNewFeature;
      LinearLayoutCompat feedbackRow = rootView.findViewById(id);
      if (feedbackRow == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayoutCompat premiumRow = rootView.findViewById(id);
      if (premiumRow == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayoutCompat privacyRow = rootView.findViewById(id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.llRateUs;
      LinearLayoutCompat rateRow = rootView.findViewById(id);
      if (rateRow == null) {
        break missingId;
      }

      id = R.id.llShareWithFrnd;
      LinearLayoutCompat shareRow = rootView.findViewById(id);
      if (shareRow == null) {
        break missingId;
      }

      id = R.id.llTutorials;
      LinearLayoutCompat howToUseRow = rootView.findViewById(id);
      if (howToUseRow == null) {
        break missingId;
      }

      id = R.id.llWebWhatsApp;
      LinearLayoutCompat moreAppsRow = rootView.findViewById(id);
      if (moreAppsRow == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      // The variable's type makes findViewById's generic result cast to SwitchCompat, so a plain
      // Switch or other view at this id throws ClassCastException rather than returning null.
      id = R.id.swNotification;
      SwitchCompat autoLoadSwitch = rootView.findViewById(id);
      if (autoLoadSwitch == null) {
        break missingId;
      }

      // From here to the end, most TextViews are presence checks only. The three kept are
      // tvSelectLanguageDesp, tvSelectedLanguage and tvVersionNumber.
      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAppEight;
      TextView tvAppEight = rootView.findViewById(id);
      if (tvAppEight == null) {
        break missingId;
      }

      id = R.id.tvAppFive;
      TextView tvAppFive = rootView.findViewById(id);
      if (tvAppFive == null) {
        break missingId;
      }

      id = R.id.tvAppFour;
      TextView tvAppFour = rootView.findViewById(id);
      if (tvAppFour == null) {
        break missingId;
      }

      id = R.id.tvAppOne;
      TextView tvAppOne = rootView.findViewById(id);
      if (tvAppOne == null) {
        break missingId;
      }

      id = R.id.tvAppSeven;
      TextView tvAppSeven = rootView.findViewById(id);
      if (tvAppSeven == null) {
        break missingId;
      }

      id = R.id.tvAppSix;
      TextView tvAppSix = rootView.findViewById(id);
      if (tvAppSix == null) {
        break missingId;
      }

      id = R.id.tvAppThree;
      TextView tvAppThree = rootView.findViewById(id);
      if (tvAppThree == null) {
        break missingId;
      }

      id = R.id.tvAppTwo;
      TextView tvAppTwo = rootView.findViewById(id);
      if (tvAppTwo == null) {
        break missingId;
      }

      id = R.id.tvFeatures;
      TextView tvFeatures = rootView.findViewById(id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvMoreApps;
      TextView tvMoreApps = rootView.findViewById(id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tvMsdDesp;
      TextView tvMsdDesp = rootView.findViewById(id);
      if (tvMsdDesp == null) {
        break missingId;
      }

      id = R.id.tvMsgRecovery;
      // Declared as AppCompatTextView, so a plain TextView at this id throws ClassCastException on
      // the cast, although the view is never stored.
      AppCompatTextView tvMsgRecovery = rootView.findViewById(id);
      if (tvMsgRecovery == null) {
        break missingId;
      }

      id = R.id.tvNewFeature;
      TextView tvNewFeature = rootView.findViewById(id);
      if (tvNewFeature == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationDesp;
      TextView tvNotificationDesp = rootView.findViewById(id);
      if (tvNotificationDesp == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = rootView.findViewById(id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = rootView.findViewById(id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = rootView.findViewById(id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      // Kept as the field of the same name.
      id = R.id.tvSelectLanguageDesp;
      TextView tvSelectLanguageDesp = rootView.findViewById(id);
      if (tvSelectLanguageDesp == null) {
        break missingId;
      }

      // Kept as languageText.
      id = R.id.tvSelectedLanguage;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.tvShareWithFrnd;
      TextView tvShareWithFrnd = rootView.findViewById(id);
      if (tvShareWithFrnd == null) {
        break missingId;
      }

      id = R.id.tvStatusNotification;
      TextView tvStatusNotification = rootView.findViewById(id);
      if (tvStatusNotification == null) {
        break missingId;
      }

      id = R.id.tvTutorials;
      TextView tvTutorials = rootView.findViewById(id);
      if (tvTutorials == null) {
        break missingId;
      }

      id = R.id.tvUpgradePrimum;
      TextView tvUpgradePrimum = rootView.findViewById(id);
      if (tvUpgradePrimum == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Kept as versionText.
      id = R.id.tvVersionNumber;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tvWebWa;
      TextView tvWebWa = rootView.findViewById(id);
      if (tvWebWa == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and every one is non-null here. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new MoreBinding((ConstraintLayout) rootView, translatorApp, activationRow, languageRow, edgeLightingApp, birdSoundsApp, quizApp, languageLearningApp, cricketScoreApp, gunSoundsApp, dictionaryApp, vocabularyApp, recoveryRow, feedbackRow, premiumRow, privacyRow, rateRow, shareRow, howToUseRow, moreAppsRow, nativeLayout, autoLoadSwitch, tvSelectLanguageDesp, languageText, versionText);
    }
    // Example: if only R.id.tvWebWa is absent, the other fifty-nine lookups pass, id ends as
    // R.id.tvWebWa, and the message carries its full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
