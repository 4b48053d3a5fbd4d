package com.pelvavex.whatsappstatussaver.downloader.wapp.utils;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.database.MessageRecoveryStore;
import app.model.Conversation;
import app.model.Message2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores each WhatsApp / WA Business message notification in the "statussaver" database: the
 * message under its sender's title, and the sender's conversation row with the last message.
 * When WhatsApp replaces a message by its deletion notice, the sender's newest stored message is
 * marked deleted instead, which the detail screen's "only deleted" filter shows.
 */
public final class NotificationsService extends NotificationListenerService {
    public static final String DELETED_TEXT = "This message was deleted";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        if (!"com.whatsapp".equals(packageName) && !"com.whatsapp.w4b".equals(packageName)) {
            return;
        }
        Notification notification = sbn.getNotification();
        // The group summary ("n new messages") repeats the single notifications.
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (title == null || text == null) {
            return;
        }
        Icon icon = notification.getLargeIcon() != null ? notification.getLargeIcon() : notification.getSmallIcon();
        Drawable drawable = icon != null ? icon.loadDrawable(this) : null;
        Bitmap image = null;
        if (drawable != null) {
            image = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, 96, 96);
            drawable.draw(new Canvas(image));
        }
        AppDatabase database = AppDatabase.Companion.getDatabase(this);
        Bitmap profilePic = image;
        database.getQueryExecutor().execute(() -> store(database, title.toString(), text.toString(), profilePic, sbn.getPostTime()));
    }

    public static void store(AppDatabase database, String title, String text, Bitmap image, long postTime) {
        MessageRecoveryStore messageStore = database.messageDao();
        if (DELETED_TEXT.equals(text)) {
            messageStore.markLastDeleted(title);
            return;
        }
        // WhatsApp posts a chat's notification again when it updates it.
        if (text.equals(messageStore.getLastMessage(title))) {
            return;
        }
        Date when = new Date(postTime);
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(when);
        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(when);
        messageStore.insert(new Message2(0, title, text, "", image, date, time, false));
        database.conversationDao().insert(new Conversation(title, "", text, date, time, image));
    }
}
