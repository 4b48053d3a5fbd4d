package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.view.View;

import app.fragment.MoreFragment;
import app.status.AppState;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;

/** The new-status notification and the ads through the no-fill stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAdsTest {
  private static MainActivityA home() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("APP_TAG", 0).edit()
        .putBoolean("alwaysShowLangScreen", false).commit();
    return (MainActivityA) StartJobsTest.launch(StartJobsTest.startFromLauncher());
  }

  private static MoreFragment moreTab(MainActivityA main) {
    MoreJobsTest.tap(main.getBinding().bottomNavigation.findViewById(R.id.moreFragment));
    return (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
  }

  @Before
  public void setUp() {
    // The ad slots live in a static list; each test's screens get their own.
    AppState.adSlots.clear();
  }

  @Test
  public void statusMovedInPostsNotificationOpeningHome() throws Exception {
    File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    assertTrue(folder.mkdirs());
    // Robolectric's FileObserver needs the folder it watches (the system's only logs a miss).
    new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").mkdirs();
    MainActivityA main = home();
    Intent started = shadowOf(main).getNextStartedService();
    assertEquals(StatusService.class.getName(), started.getComponent().getClassName());
    StatusService service = Robolectric.buildService(StatusService.class, started).create().get();
    NotificationManager system = (NotificationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    ShadowNotificationManager notifications = shadowOf(system);
    assertNotNull(system.getNotificationChannel(main.getString(R.string.app_name)));

    // WhatsApp writes a status, then moves it into the folder. Robolectric's observer reports no
    // moves, so the test hands the kernel's MOVED_TO event on; a bare CREATE posts nothing.
    File written = new File(folder.getParentFile(), "a.jpg");
    assertTrue(written.createNewFile());
    service.whatsAppObserver.onEvent(FileObserver.CREATE, "a.jpg");
    assertNull(notifications.getNotification(0));
    assertTrue(written.renameTo(new File(folder, "a.jpg")));
    service.whatsAppObserver.onEvent(FileObserver.MOVED_TO, "a.jpg");
    Notification posted = notifications.getNotification(0);
    Intent open = shadowOf(posted.contentIntent).getSavedIntents()[0];
    assertEquals(MainActivityA.class.getName(), open.getComponent().getClassName());

    // The More tab's switch turns the alerts off and stops the service.
    system.cancelAll();
    MoreJobsTest.tap(moreTab(main).getBinding().autoLoadSwitch);
    assertEquals(StatusService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
    service.businessObserver.onEvent(FileObserver.MOVED_TO, "b.jpg");
    assertNull(notifications.getNotification(0));
  }

  @Test
  public void noFillLeavesSlotHiddenAndActionsRun() throws Exception {
    ConnectivityManager manager = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    // Online, the splash asks for its interstitial and the More tab for its native ad: no fill.
    MainActivityA main = home();
    MoreFragment more = moreTab(main);
    assertEquals(View.GONE, more.getBinding().nativeLayout.getVisibility());
    // Leaving Web WhatsApp goes through the interstitial gate; with no ad the screen closes.
    MoreJobsTest.tap(more.getView().findViewById(R.id.llWebWhatsApp));
    WebWhatsAppActivity web = (WebWhatsAppActivity) StartJobsTest.launch(shadowOf(main).getNextStartedActivity());
    web.onSupportNavigateUp();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(web.isFinishing());
  }
}
