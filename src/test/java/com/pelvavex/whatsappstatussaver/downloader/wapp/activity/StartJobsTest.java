/*
 * Drives the app from its launcher intent through the splash, the language screen and the home
 * screen, tapping views as a user would. After each tap or launch the test idles the main looper,
 * so work the screens post runs before the asserts read their state. `launch` turns any explicit
 * intent into a set-up activity. `startFromLauncher` prepares the device (WebView package,
 * notification permission), taps the splash's start button and returns the intent the splash
 * starts; other tests feed that intent to `launch` to go one screen further. The "APP_TAG"
 * preferences decide where the start leads: tests that want home write `alwaysShowLangScreen` =
 * false before starting.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.MainActivityBinding;
import app.fragment.MoreFragment;
import app.status.AppState;

import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher, as a user goes on by tapping. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  /**
   * Loads the intent's component class by name and builds it with the intent. `setup()` takes the
   * activity through create, start and resume. The intent must name a component, or
   * `getComponent()` returns null and this throws.
   */
  static Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Runs what the activity posted while starting up, such as dialogs and list updates, before
    // the caller looks at it.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Launches the launcher activity, taps its start button and returns the intent it starts. */
  static Intent startFromLauncher() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The device has Android System WebView, so the splash's WebView check passes.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    shadowOf(app.getPackageManager()).installPackage(webView);
    // The user has allowed notifications, which the home screen asks for on Android 13+.
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    // The package manager's launch intent is the manifest's MAIN/LAUNCHER activity, which is the
    // splash here.
    Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    View start = splash.findViewById(R.id.btn_start);
    // The start button must already be visible; the WebView check has passed, so no dialog stands
    // in the way.
    assertEquals(View.VISIBLE, start.getVisibility());
    start.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(splash.isFinishing());
    // The splash finishes itself and starts one activity; that intent is what every caller of this
    // method continues with.
    return shadowOf(splash).getNextStartedActivity();
  }

  @Test
  public void startOpensLanguageScreenFromSplash() throws Exception {
    Intent next = startFromLauncher();
    assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("fromSplash", false));
  }

  @Test
  public void withoutWebViewCancelGoesOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // No WebView package is installed in this test, so the splash shows its dialog instead of
    // going straight on.
    Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    // No WebView on this device: the splash offers it; the user cancels and the start goes on.
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
    tap(splash.findViewById(R.id.btn_start));
    assertEquals(SelectLanguageActivity.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void startOpensHomeWhenLanguageScreenIsOff() throws Exception {
    // `commit()` writes synchronously, so the splash reads false when it starts.
    RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0).edit()
        .putBoolean("alwaysShowLangScreen", false).commit();
    Intent next = startFromLauncher();
    assertEquals(MainActivityA.class.getName(), next.getComponent().getClassName());
  }

  /** Types text into the language screen's search box, as the keyboard does. */
  private static void search(SelectLanguageActivity language, String text) throws Exception {
    language.getBinding().searchText.setQuery(text, false);
    // The list adapter diffs the new list off the main thread, then shows it on the main thread.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(30);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static int shownLanguages(SelectLanguageActivity language) {
    // The adapter's count is the filtered list, not the full language list.
    return language.getBinding().recyclerView.getAdapter().getItemCount();
  }

  @Test
  public void searchPickAndContinueOpensHome() throws Exception {
    SelectLanguageActivity language = (SelectLanguageActivity) launch(startFromLauncher());
    int all = shownLanguages(language);
    // The unfiltered list holds more than 40 languages; this count is kept to check that clearing
    // the search restores them all.
    assertTrue(all > 40);
    search(language, "fren");
    assertEquals(1, shownLanguages(language));
    RecyclerView list = language.getBinding().recyclerView;
    // After the "fren" filter, row 0 is the only row left, so this click picks French.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Clearing the search must keep the pick: `continueButton` later saves "fr" even though French
    // is no longer the only row.
    search(language, "");
    assertEquals(all, shownLanguages(language));
    language.getBinding().continueButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Intent home = shadowOf(language).getNextStartedActivity();
    assertEquals(MainActivityA.class.getName(), home.getComponent().getClassName());
    assertTrue(language.isFinishing());
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0);
    // Both the code ("fr") and the display name ("French") are saved under the `AppState` keys.
    assertEquals("fr", prefs.getString(AppState.languageKey, null));
    assertEquals("French", prefs.getString(AppState.secondaryLanguageKey, null));
    // Launching home applies the saved code to the default `Locale`.
    launch(home);
    assertEquals("fr", Locale.getDefault().getLanguage());
  }

  @Test
  public void searchWithNoMatchShowsNothing() throws Exception {
    SelectLanguageActivity language = (SelectLanguageActivity) launch(startFromLauncher());
    search(language, "xyz");
    assertEquals(0, shownLanguages(language));
  }

  /** The home screen as the start opens it with the language screen off. */
  private static MainActivityA home() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0).edit()
        .putBoolean("alwaysShowLangScreen", false).commit();
    return (MainActivityA) launch(startFromLauncher());
  }

  private static void tap(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Going through the dispatcher reaches the activity's registered back callbacks, as a system
   * back press would.
   */
  private static void back(androidx.activity.ComponentActivity activity) {
    activity.getOnBackPressedDispatcher().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void tabsSwitchAndBusinessSwitch() throws Exception {
    MainActivityA main = home();
    MainActivityBinding binding = main.getBinding();
    assertEquals(5, binding.bottomNavigation.getMenu().size());
    assertEquals(5, binding.viewPager.getAdapter().getItemCount());
    int[] tabs = {R.id.savedStatusMain, R.id.shorts, R.id.chatFragment, R.id.moreFragment, R.id.liveStatusMain};
    // Each tab in `tabs` maps to the page at the same index: the Live tab is page 0 and the More
    // tab is page 4. The loop ends on the Live tab, so the pager is back on page 0.
    int[] pages = {1, 2, 3, 4, 0};
    for (int i = 0; i < tabs.length; i++) {
      tap(binding.bottomNavigation.findViewById(tabs[i]));
      assertEquals(pages[i], binding.viewPager.getCurrentItem());
      assertEquals(tabs[i], binding.bottomNavigation.getSelectedItemId());
    }
    // With WA Business installed, the switch turns business mode on.
    PackageInfo business = new PackageInfo();
    // The business switch needs the WhatsApp Business package installed; with it installed,
    // tapping the switch saves `KEY_ISBUSINESS_WA` = true.
    business.packageName = "com.whatsapp.w4b";
    shadowOf(main.getPackageManager()).installPackage(business);
    tap(binding.btnSwitchWhatsApp);
    assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0)
        .getBoolean("KEY_ISBUSINESS_WA", false));
    WhatsAppStatusApp app = (WhatsAppStatusApp) RuntimeEnvironment.getApplication();
    assertEquals(app, app.appOpenManager.appClass);
  }

  @Test
  public void backOnOtherTabReturnsToFirstThenExitDialog() throws Exception {
    MainActivityA main = home();
    MainActivityBinding binding = main.getBinding();
    tap(binding.bottomNavigation.findViewById(R.id.chatFragment));
    back(main);
    assertEquals(0, binding.viewPager.getCurrentItem());
    // The first back press on a tab other than the first only moves to page 0; no exit dialog has
    // been shown yet.
    assertEquals(R.id.liveStatusMain, binding.bottomNavigation.getSelectedItemId());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    back(main);
    // The second back press, now on page 0, opens the exit dialog.
    AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(exit.isShowing());
    // `tvCancel` closes the dialog and leaves the activity running.
    tap(exit.findViewById(R.id.tvCancel));
    assertFalse(exit.isShowing());
    assertFalse(main.isFinishing());

    back(main);
    exit = ShadowAlertDialog.getLatestAlertDialog();
    // A fresh dialog comes with the third back press; its `tvDelete` button finishes the activity.
    tap(exit.findViewById(R.id.tvDelete));
    assertTrue(main.isFinishing());
  }

  @Test
  public void fromMoreTabReturnsTheChoice() throws Exception {
    MainActivityA main = home();
    tap(main.getBinding().bottomNavigation.findViewById(R.id.moreFragment));
    // "f4" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item 4, the More
    // page in the mapping above.
    MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
    tap(more.getBinding().languageRow);
    Intent intent = shadowOf(main).getNextStartedActivity();
    SelectLanguageActivity language = (SelectLanguageActivity) launch(intent);
    search(language, "hind");
    RecyclerView list = language.getBinding().recyclerView;
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    tap(language.getBinding().continueButton);

    assertTrue(language.isFinishing());
    // Opened from the More tab, the language screen hands the pick back as a RESULT_OK result
    // carrying "languageCode". It starts no home activity, unlike when it is opened from the
    // splash.
    assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
    assertEquals("hi", shadowOf(language).getResultIntent().getStringExtra("languageCode"));
    assertNull(shadowOf(language).getNextStartedActivity());
  }
}
