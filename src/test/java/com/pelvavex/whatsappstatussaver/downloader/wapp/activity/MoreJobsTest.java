/*
 * Walks the More tab of the home screen under Robolectric. Each test opens the home screen from a
 * launcher intent, taps a row, then checks the intent it starts or the activity built from that
 * intent. tap clicks and drains the main looper, launch builds whichever activity an intent names,
 * and row finds the More page's fragment and taps one of its views. Network state is set through
 * the shadow connectivity manager before the rows that depend on it are tapped.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding2.TutorialBinding;
import app.fragment.MoreFragment;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The More tab's rows and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
  static void tap(View view) {
    view.performClick();
    // Draining the main looper after each click lets posted work, page changes and started intents
    // settle before any check.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Activity launch(Intent intent) throws Exception {
    // The class comes from the intent's component by reflection, so any started screen can be
    // built; an intent without a component cannot be launched this way.
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The home screen on its More tab, reached from the launcher. */
  private static MainActivityA moreTab() throws Exception {
    // Stored before launch, so the flag is already set when the start runs.
    RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0).edit()
        .putBoolean("alwaysShowLangScreen", false).commit();
    MainActivityA main = (MainActivityA) launch(StartJobsTest.startFromLauncher());
    tap(main.getBinding().bottomNavigation.findViewById(R.id.moreFragment));
    return main;
  }

  /** Taps a row of the More tab and returns the intent it starts. */
  private static Intent row(MainActivityA main, int id) {
    // f4 is the tag of the More page in the home screen's pager.
    MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
    tap(more.getView().findViewById(id));
    // Null when the tap started nothing, which the offline test relies on.
    return shadowOf(main).getNextStartedActivity();
  }

  @Test
  public void rowsOpenTheirScreens() throws Exception {
    MainActivityA main = moreTab();
    assertEquals(TutorialActivityA.class.getName(), row(main, R.id.llTutorials).getComponent().getClassName());
    assertEquals(NewFeature.class.getName(), row(main, R.id.llNewFeature).getComponent().getClassName());
    assertEquals(PrivacyPolicyActivity.class.getName(), row(main, R.id.llPrivacyPolicy).getComponent().getClassName());
    // The share row starts a chooser; the ACTION_SEND it wraps sits in EXTRA_INTENT.
    Intent share = row(main, R.id.llShareWithFrnd).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // The shared text ends with an id parameter naming this package.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    Intent store = row(main, R.id.llAppFour);
    assertTrue(store.getData().toString().contains(main.getPackageName()));
    // The auto-load switch starts on and stores its state.
    MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
    assertTrue(more.getBinding().autoLoadSwitch.isChecked());
    tap(more.getBinding().autoLoadSwitch);
    // getBoolean defaults to true here, so false can only come from a stored value: the tap was
    // saved.
    assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0)
        .getBoolean(app.status.AppState.WIDGET_AUTO_LOAD, true));
  }

  /** Whether a view under root shows the text on screen. */
  private static boolean onScreen(View root, String text) {
    // Depth-first search for a TextView whose text equals the string. A match counts only if the
    // view and its ancestors are visible and part of it lies inside the window; a failed match
    // lets the search go on among siblings.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      // Pager pages laid out beside the current one fail the visible-rect check, so the text of an
      // off-screen step does not count.
      return root.isShown() && root.getGlobalVisibleRect(new Rect());
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      if (onScreen(((ViewGroup) root).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void nextPagesThroughAndSkipCloses() throws Exception {
    MainActivityA main = moreTab();
    TutorialActivityA tutorial = (TutorialActivityA) launch(row(main, R.id.llTutorials));
    TutorialBinding binding = tutorial.getBinding();
    View root = tutorial.getWindow().getDecorView();
    // Three steps: next moves one, a swipe moves one, and next on the last step finishes.
    assertEquals(3, binding.viewPager.getAdapter().getItemCount());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(onScreen(root, tutorial.getString(R.string.tutorial1_des)));
    tap(binding.nextButton);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(1, binding.viewPager.getCurrentItem());
    assertTrue(onScreen(root, tutorial.getString(R.string.tutorial2_des)));
    assertFalse(onScreen(root, tutorial.getString(R.string.tutorial1_des)));
    // A swipe to the left shows the third step.
    ViewPager2 pager = binding.viewPager;
    pager.beginFakeDrag();
    // A leftward drag of 60% of the pager's width; the next assert shows the pager settles on the
    // third step once the drag ends.
    pager.fakeDragBy(-pager.getWidth() * 0.6f);
    pager.endFakeDrag();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(2, binding.viewPager.getCurrentItem());
    assertTrue(onScreen(root, tutorial.getString(R.string.tutorial3_des)));
    assertFalse(tutorial.isFinishing());
    tap(binding.nextButton);
    // On the last step, next finishes the tutorial instead of paging.
    assertTrue(tutorial.isFinishing());

    TutorialActivityA again = (TutorialActivityA) launch(row(main, R.id.llTutorials));
    tap(again.getBinding().skipButton);
    assertTrue(again.isFinishing());
  }

  @Test
  public void feedbackSendsMailOrSaysNothingPicked() throws Exception {
    MainActivityA main = moreTab();
    NewFeature feedback = (NewFeature) launch(row(main, R.id.llNewFeature));
    // Submitting with nothing picked only shows err_no_suggestion and keeps the screen open.
    tap(feedback.findViewById(R.id.tvSubmit));
    assertEquals(feedback.getString(R.string.err_no_suggestion), ShadowToast.getTextOfLatestToast());
    assertFalse(feedback.isFinishing());

    RecyclerView list = feedback.findViewById(R.id.rvSuggestions);
    // Picking the first suggestion lets submit build a mailto to feedback_email and finish.
    tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFeature));
    tap(feedback.findViewById(R.id.tvSubmit));
    Intent mail = shadowOf(feedback).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertTrue(mail.getData().toString().startsWith("mailto:" + feedback.getString(R.string.feedback_email)));
    assertTrue(feedback.isFinishing());
  }

  private static ConnectivityManager connectivity() {
    return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  private static void online() {
    ConnectivityManager manager = connectivity();
    // Capabilities with Wi-Fi transport set on the active network make the device read as online.
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
  }

  @Test
  public void webWhatsAppLoadsAsDesktopAndLeavesBack() throws Exception {
    MainActivityA main = moreTab();
    online();
    WebWhatsAppActivity web = (WebWhatsAppActivity) launch(row(main, R.id.llWebWhatsApp));
    assertTrue(shadowOf(web.getBinding().webView).getLastLoadedUrl().startsWith("https://web.whatsapp.com/"));
    // The user agent names a desktop system, and the loaded address is the web client's.
    assertTrue(web.getBinding().webView.getSettings().getUserAgentString().contains("Macintosh"));
    web.onSupportNavigateUp();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(web.isFinishing());

    PrivacyPolicyActivity policy = (PrivacyPolicyActivity) launch(row(main, R.id.llPrivacyPolicy));
    assertTrue(shadowOf(policy.getBinding().webView).getLastLoadedUrl().startsWith("https://"));
  }

  @Test
  public void webWhatsAppOfflineShowsNoInternetDialog() throws Exception {
    MainActivityA main = moreTab();
    // With no active network, the row starts nothing and raises a toast and a dialog instead.
    shadowOf(connectivity()).setActiveNetworkInfo(null);
    assertEquals(null, row(main, R.id.llWebWhatsApp));
    assertEquals(main.getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void premiumPurchaseEndsUnpaid() throws Exception {
    MainActivityA main = moreTab();
    online();
    UpgradePremiumActivityA premium = (UpgradePremiumActivityA) launch(row(main, R.id.btnGet));
    tap(premium.findViewById(R.id.cvContinue));
    // Tapping cvContinue leaves AppPurchase false, so no purchase is recorded.
    assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0)
        .getBoolean("AppPurchase", false));
    tap(premium.findViewById(R.id.iv_cancel));
    assertTrue(premium.isFinishing());
    // Cancelling finishes with RESULT_CANCELED, and the More tab keeps its premium row visible.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(premium).getResultCode());
    MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
    assertEquals(View.VISIBLE, more.getBinding().premiumRow.getVisibility());
  }
}
