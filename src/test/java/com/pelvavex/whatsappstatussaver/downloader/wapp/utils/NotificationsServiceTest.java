/*
 * Feeds notifications to `NotificationsService` and reads them back through `MessageViewModel`,
 * both sharing one in-memory Room database. That database is installed as
 * `AppDatabase.Companion.instance` before the service is created and cleared after each test.
 * Main-thread queries and a direct query executor make writes and LiveData queries run on the test
 * thread. `post` builds a notification whose title is the sender and whose text is the message.
 * `read` activates a LiveData, drains the main looper and returns its value. The messages filter
 * is a "sender,deletedOnly" string.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;

import app.model.Conversation;
import app.model.Message2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import messagetasks.ClearAllChatsTask;
import messagetasks.ClearAllMessagesTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Notifications reach the "statussaver" database through NotificationsService and come back to
 * the screens through MessageViewModel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsServiceTest {
  private AppDatabase database;
  private NotificationsService service;
  private MessageViewModel viewModel;

  @Before
  public void setUp() {
    Application application = RuntimeEnvironment.getApplication();
    // `Runnable::run` runs Room's background queries, including the LiveData ones, inline on the
    // calling thread.
    database = Room.inMemoryDatabaseBuilder(application, AppDatabase.class)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    AppDatabase.Companion.instance = database;
    service = Robolectric.buildService(NotificationsService.class).create().get();
    viewModel = new MessageViewModel(database.conversationDao(), database.messageDao());
  }

  @After
  public void tearDown() {
    // Clearing the shared instance keeps later tests from reaching this closed database.
    AppDatabase.Companion.instance = null;
    database.close();
  }

  private void post(String packageName, String sender, String text, long time) {
    Notification notification = new Notification.Builder(service, "chat")
        .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        .setContentTitle(sender).setContentText(text).build();
    // The last argument is the post time; the messages are ordered by it.
    service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null,
        0, 0, 0, notification, Process.myUserHandle(), time));
  }

  private static <T> T read(LiveData<T> liveData) {
    // An observer that does nothing still makes the LiveData active, which starts its query. The
    // idle then delivers the result.
    liveData.observeForever(value -> { });
    ShadowLooper.idleMainLooper();
    return liveData.getValue();
  }

  @Test
  public void whatsAppMessagesAreStoredPerSenderAndDeletedOnesAreMarked() {
    post("com.whatsapp", "Alice", "hi", 1000);
    post("com.whatsapp.w4b", "Bob", "hello", 2000);
    post("com.whatsapp", "Alice", "see you", 3000);
    // The deleted-message text from Alice arrives last, at time 4000.
    post("com.whatsapp", "Alice", NotificationsService.DELETED_TEXT, 4000);

    List<Conversation> conversations = read(viewModel.conversations);
    assertEquals(2, conversations.size());
    assertEquals("Alice", conversations.get(0).title);
    // The conversation's last message stays "see you", so the deleted text is not stored as a
    // message of its own.
    assertEquals("see you", conversations.get(0).lastMessage);
    assertEquals("Bob", conversations.get(1).title);

    viewModel.filter.setValue("Alice,false");
    List<Message2> all = read(viewModel.messages);
    assertEquals(2, all.size());
    // The messages come newest first: "see you" (3000) before "hi" (1000). The deleted text marked
    // "see you" as deleted.
    assertEquals("see you", all.get(0).message);
    assertTrue(all.get(0).isDeleted);

    viewModel.filter.setValue("Alice,true");
    List<Message2> deleted = read(viewModel.messages);
    // With the "true" flag, only Alice's deleted message remains.
    assertEquals(1, deleted.size());
    assertEquals("see you", deleted.get(0).message);
  }

  @Test
  public void otherAppsAreIgnored() {
    // Only com.whatsapp and com.whatsapp.w4b are stored; a notification from any other package
    // leaves the conversations empty.
    post("com.example.chat", "Carol", "hey", 1000);

    assertTrue(read(viewModel.conversations).isEmpty());
  }

  @Test
  public void removeAllClearsChatsAndMessages() {
    post("com.whatsapp", "Alice", "hi", 1000);
    post("com.whatsapp", "Bob", "hello", 2000);

    // The two clear tasks are launched on the view model's scope, which runs on the main thread.
    // The following idle lets both finish before the reads.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new ClearAllChatsTask(viewModel, null));
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new ClearAllMessagesTask(viewModel, null));
    ShadowLooper.idleMainLooper();

    assertTrue(read(viewModel.conversations).isEmpty());
    viewModel.filter.setValue("Alice,false");
    assertTrue(read(viewModel.messages).isEmpty());
  }
}
