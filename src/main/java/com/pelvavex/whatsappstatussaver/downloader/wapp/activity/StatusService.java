/*
 * Runs a foreground service that watches the hidden .Statuses folders of WhatsApp and WhatsApp
 * Business and posts a notification when a file is moved into either one. applySetting starts or
 * stops the service from the stored notification setting. onCreate registers a channel, goes
 * foreground with a persistent notification, then creates and starts one StatusFileObserver per
 * folder; onDestroy stops both. showStatusNotification is static and reads the service's prefs and
 * notificationManager fields, so those must be set before it runs.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.binding.BaseActivity;
import app.handlers.InjectableService;
import app.handlers.StatusFileObserver;
import notifications.NotificationHelper;
import app.status.AppState;
import app.status.PrefsHelper;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;

public class StatusService extends InjectableService {
    public PrefsHelper prefs;
    public NotificationManager notificationManager;
    public StatusFileObserver whatsAppObserver;
    public StatusFileObserver businessObserver;

    /**
     * Runs the service while the notification setting (the More tab's switch, default on) is on,
     * asking on Android 13+ for the permission its notifications need; stops it when off.
     */
    public static void applySetting(BaseActivity activity) {
        Intent intent = new Intent(activity, StatusService.class);
        if (activity.getPrefRepository().preferences.getBoolean(AppState.showNotificationKey, true)) {
            // The permission request does not wait for the user's answer; the service is started
            // right away either way.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, activity.permissionRequestCode);
            }
            // On Android 8 and later, a service started this way must call startForeground soon
            // afterwards, which onCreate does.
            ContextCompat.startForegroundService(activity, intent);
        } else {
            activity.stopService(intent);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    public static void showStatusNotification(StatusService statusService, int mask) {
        // Notify only for files moved into the folder (MOVED_TO) that were not just created (CREATE)
        if ((mask & 256) != 0 || (mask & 128) == 0) return;
        // Checking the setting again here silences notifications even while the service is still
        // running.
        if (!statusService.prefs.preferences.getBoolean(AppState.showNotificationKey, true)) return;

        Intent i = new Intent(statusService, MainActivityA.class);
        PendingIntent contentIntent;
        // TaskStackBuilder adds MainActivityA's parent stack under the opened screen. Request code
        // 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent each time.
        contentIntent = TaskStackBuilder.create(statusService)
                .addParentStack(MainActivityA.class)
                .addNextIntent(i)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Send notification
        int id = 0;
        NotificationCompat.Builder builder;
        // The channel id is the app name string, the same string onCreate passes when building its
        // channel.
        builder = new NotificationCompat.Builder(statusService, statusService.getString(R.string.app_name));
        builder.setContentText("New status is available, Tap here to view ")
                .setContentTitle("Status Saver")
                .setAutoCancel(true)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(contentIntent)
                .setCategory("service")
                .setSmallIcon(R.mipmap.ic_launcher_round);

        // id is always 0, so a newer status notification replaces the previous one and stays apart
        // from the foreground notification's 1234.
        statusService.notificationManager.notify(id, builder.build());
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @Override
    public final void onCreate() {
        super.onCreate();
        // Channels exist only from Android 8. Any failure here is ignored, so the service still
        // reaches startForeground.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.initialize();
                NotificationChannel mChannel = NotificationHelper.buildChannel(getString(R.string.app_name),
                        getString(R.string.app_name));
                NotificationHelper.registerChannel(mChannel);
                NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
                mNotifyMgr.createNotificationChannel(mChannel);
            }
        } catch (Exception ignored) {
        }

        Intent notificationIntent = new Intent(this, MainActivityA.class);

        // NEW_TASK plus CLEAR_TASK makes a tap open MainActivityA in a fresh task, clearing
        // whatever that task held.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pIntent;
        // FLAG_IMMUTABLE exists from API 23, so older devices fall back to FLAG_UPDATE_CURRENT.
        pIntent = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE) :
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // create the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setCategory("service")
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(pIntent)
                .setContentText(getString(R.string.floating_translator_ball));
        Notification notification = notificationBuilder.build();

        // start the service in the foreground with the created notification
        startForeground(1234, notification);
        // Observers are created only after startForeground, one per app's .Statuses folder under
        // external storage. Each is passed this service and its own index argument.
        whatsAppObserver = new StatusFileObserver
                (this, Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses", 0);
        businessObserver = new StatusFileObserver
                (this, Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses", 1);
        whatsAppObserver.startWatching();
        businessObserver.startWatching();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        whatsAppObserver.stopWatching();
        businessObserver.stopWatching();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
