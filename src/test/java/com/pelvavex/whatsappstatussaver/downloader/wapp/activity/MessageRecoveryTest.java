/*
 * Feeds notifications straight into a Robolectric-built NotificationsService, then opens the
 * message-recovery screens from the More tab to check what was stored. setUp swaps Room's executor
 * and drops the cached database, so each test starts empty. post builds one notification per
 * message, with the sender as title and the message as text. waitFor, texts and row read the lists
 * once asynchronous loads finish. Each screen is built from the next intent taken off the previous
 * activity's shadow.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase;
import com.pelvavex.whatsappstatussaver.downloader.wapp.utils.NotificationsService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * WhatsApp notifications reach NotificationsService as the host posts them; the More tab's
 * recovery row opens the list of chats and the detail screen's filter shows the deleted message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRecoveryTest {
  /**
   * Built in setUp after the database reset.
   */
  private NotificationsService service;

  @Before
  public void setUp() {
    // Room's disk work runs in order on the posting thread, so each notification is stored before
    // the next arrives.
    ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
      @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
      @Override public void postToMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
      @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
    });
    // Clears the cached database singleton, so this test does not reuse the previous test's
    // instance.
    AppDatabase.Companion.instance = null;
    service = Robolectric.buildService(NotificationsService.class).create().get();
  }

  @After
  public void tearDown() {
    // Reset again, and the executor delegate restored, so neither leaks into the next test.
    AppDatabase.Companion.instance = null;
    ArchTaskExecutor.getInstance().setDelegate(null);
  }

  private void post(String packageName, String sender, String text, long time) {
    // The bitmap serves as the small icon a notification needs.
    Notification notification = new Notification.Builder(service, "chat")
        .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        .setContentTitle(sender).setContentText(text).build();
    // Arguments: package and op package, id 1, no tag, uid, pid and score 0, the notification,
    // this process's user, and time as the post time; the tests give increasing times.
    service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null,
        0, 0, 0, notification, Process.myUserHandle(), time));
  }

  /** Runs the main looper until the condition holds; DataStore writes on its own threads. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Each round runs only the tasks already due on the main looper, without moving its clock,
    // then sleeps 25 ms; after 200 rounds the assert fails the test.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(25);
    }
    assertTrue(condition.getAsBoolean());
  }

  private static List<String> texts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    // Reads only laid-out child views, so it sees the rows on screen, not every adapter item.
    for (int i = 0; i < list.getChildCount(); i++) {
      texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
    }
    return texts;
  }

  private static View row(RecyclerView list, int id, String text) {
    // A text that is not on screen gives index -1, and getChildAt(-1) returns null.
    return list.getChildAt(texts(list, id).indexOf(text));
  }

  /** The home screen as the start opens it, on the More tab. */
  private static MainActivityA moreTab(boolean notificationAccess) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    if (notificationAccess) {
      // Listing the service's flattened component in this secure setting grants
      // notification-listener access.
      Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
          new ComponentName(app, NotificationsService.class).flattenToString());
    }
    app.getSharedPreferences("APP_TAG", 0).edit().putBoolean("alwaysShowLangScreen", false).commit();
    MainActivityA main = (MainActivityA) Robolectric.buildActivity(MainActivityA.class,
        StartJobsTest.startFromLauncher()).setup().get();
    ShadowLooper.idleMainLooper();
    main.getBinding().bottomNavigation.findViewById(R.id.moreFragment).performClick();
    // The pager lays out its pages on the next frames.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return main;
  }

  /** The More tab's message-recovery row, with notification access granted. */
  private static MessageRecoveryListActivity openList() throws Exception {
    MainActivityA main = moreTab(true);
    // With access granted, the row starts the list activity.
    main.findViewById(R.id.llMsgRecovery).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    return Robolectric.buildActivity(MessageRecoveryListActivity.class, intent).setup().get();
  }

  @Test
  public void deletedWhatsAppMessageIsShownByTheFilter() throws Exception {
    post("com.whatsapp", "Alice", "hi", 1000);
    post("com.whatsapp", "Bob", "hello", 2000);
    post("com.whatsapp", "Alice", "see you", 3000);
    post("com.whatsapp", "Alice", NotificationsService.DELETED_TEXT, 4000);

    MessageRecoveryListActivity list = openList();
    RecyclerView chats = list.findViewById(R.id.rvMessage);
    // Two chats for three messages and one notice: the list holds one row per sender.
    waitFor(() -> chats.getChildCount() == 2);
    assertEquals(List.of("Alice", "Bob"), texts(chats, R.id.tvName));

    row(chats, R.id.tvName, "Alice").performClick();
    Intent intent = shadowOf(list).getNextStartedActivity();
    MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
    RecyclerView messages = detail.findViewById(R.id.rvMessage);
    // Two rows for the first sender: its two messages, with the deletion notice not among them.
    waitFor(() -> messages.getChildCount() == 2);

    detail.findViewById(R.id.ivMessageType).performClick();
    // The message-type button opens a popup window; its rbWhatAppBusiness option is the filter
    // under test.
    shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.rbWhatAppBusiness).performClick();
    waitFor(() -> messages.getChildCount() == 1);
    // Only "see you", the sender's last message before the notice, passes the filter; message text
    // is read from the tvName views.
    assertEquals(List.of("see you"), texts(messages, R.id.tvName));

    // The filter is remembered: the chat opens again on "only deleted".
    RecyclerView again = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get()
        .findViewById(R.id.rvMessage);
    waitFor(() -> again.getChildCount() == 1);
  }

  @Test
  public void onlyWhatsAppChatsAreListed() throws Exception {
    // A package outside the com.whatsapp names is left out, while com.whatsapp.w4b is kept.
    post("com.example.chat", "Carol", "hey", 1000);
    post("com.whatsapp.w4b", "Bob", "hello", 2000);

    RecyclerView chats = openList().findViewById(R.id.rvMessage);
    waitFor(() -> chats.getChildCount() == 1);
    assertEquals(List.of("Bob"), texts(chats, R.id.tvName));
  }

  /** Presses one of the delete dialog's buttons. */
  private static void answer(int button) {
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    // The buttons are looked up by id in the dialog's own layout; idling then runs what the click
    // posts.
    dialog.findViewById(button).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void deleteOneOrAllAfterConfirming() throws Exception {
    post("com.whatsapp", "Alice", "hi", 1000);
    post("com.whatsapp", "Bob", "hello", 2000);
    MessageRecoveryListActivity list = openList();
    RecyclerView chats = list.findViewById(R.id.rvMessage);
    waitFor(() -> chats.getChildCount() == 2);

    row(chats, R.id.tvName, "Alice").findViewById(R.id.iv_delete).performClick();
    answer(R.id.tvCancel);
    // Cancelling leaves both chats.
    assertEquals(2, chats.getChildCount());
    row(chats, R.id.tvName, "Alice").findViewById(R.id.iv_delete).performClick();
    answer(R.id.tvDelete);
    waitFor(() -> chats.getChildCount() == 1);
    assertEquals(List.of("Bob"), texts(chats, R.id.tvName));

    // Confirmed delete-all empties the list: the RecyclerView is hidden and the no-data text is
    // shown.
    list.findViewById(R.id.delete_all).performClick();
    answer(R.id.tvDelete);
    waitFor(() -> chats.getVisibility() == View.GONE);
    assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoData).getVisibility());
  }

  @Test
  public void withoutNotificationAccessTheRowOpensItsSetting() throws Exception {
    MainActivityA main = moreTab(false);
    main.findViewById(R.id.llMsgRecovery).performClick();
    // Without access, the row opens the notification-listener settings screen instead.
    assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
        shadowOf(main).getNextStartedActivity().getAction());
  }
}
