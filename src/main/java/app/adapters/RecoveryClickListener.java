/*
 * Handles clicks on a recovered message row; MessageViewHolder creates one instance for the row
 * root with code 0 and one for the delete icon with code 1. Each click looks up the holder's
 * current adapter position, reads that Conversation from the adapter and acts through the listener
 * cast to MessageRecoveryListActivity. Opening stores the title and bitmap in static fields of
 * MessageDetailActivity, records the title in preferences and starts that screen. Deleting logs an
 * analytics event first, then asks the activity to delete the conversation by its title.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.util.Checks;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageDetailActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;

import app.model.Conversation;

import app.status.PrefsHelper;

import app.analytics.AnalyticsHolder;

import app.listeners.MessageClickListener;


import app.text.RemoteConfig;

public final class RecoveryClickListener implements View.OnClickListener {
    /**
     * Holds the action code passed as type. The row position is read from holder on each click, so
     * it stays right after rows move.
     */
    public final int position;
    public final MessageViewHolder holder;
    public final MessageRecoveryAdapter adapter;

    public RecoveryClickListener(MessageViewHolder messageViewHolder, MessageRecoveryAdapter messageRecoveryAdapter, int type) {
        this.position = type;
        this.holder = messageViewHolder;
        this.adapter = messageRecoveryAdapter;
    }

    @Override
    public final void onClick(View view) {
        int action = position;
        MessageRecoveryAdapter messageRecoveryAdapter = adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // 0 opens the conversation, any other value deletes it
        switch (action) {
            case 0:
                Checks.checkNotNullParameter("this$0", holder);
                Checks.checkNotNullParameter("this$1", messageRecoveryAdapter);
                // -1 means the holder has no adapter position at the moment, and the click is then
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    Conversation conversation = (Conversation) messageRecoveryAdapter.getItem(adapterPosition);
                    String notification = conversation.title;
                    Bitmap image = conversation.image;
                    MessageClickListener messageClickListener = messageRecoveryAdapter.clickListenersCallBack;
                    MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity) messageClickListener;
                    messageRecoveryListActivity.getClass();
                    Checks.checkNotNullParameter("titles", notification);
                    Checks.checkNotNullParameter("bitmap", image);
                    // Title and bitmap are placed in these static fields before startActivity, and
                    // the Intent below carries no extras.
                    MessageDetailActivity.messageText = notification;
                    MessageDetailActivity.previewBitmap = image;
                    PrefsHelper prefsHelper = messageRecoveryListActivity.getPrefRepository();
                    String message = MessageDetailActivity.messageText;
                    Checks.checkNotNullParameter("visitedName", message);
                    // The title is stored as both key and value, so each opened title leaves one
                    // entry named after itself.
                    prefsHelper.editor.putString(message, message).apply();
                    messageRecoveryListActivity.startActivity(new Intent(messageRecoveryListActivity, MessageDetailActivity.class));
                    break;
                }
                break;
            default:
                Checks.checkNotNullParameter("this$0", holder);
                Checks.checkNotNullParameter("this$1", messageRecoveryAdapter);
                try {
                    // FirebaseAnalytics is created on first use and cached in AnalyticsHolder once
                    // the application context exists; until then nothing is logged.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context);
                            Checks.checkNotNullExpressionValue("getInstance(...)", firebaseAnalyticsInstance);
                            AnalyticsHolder.firebaseAnalytics = firebaseAnalyticsInstance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        // The "MR_Delete" event is logged with an empty Bundle.
                        CharSequence name = RemoteConfig.trim("MR_Delete");
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(name.toString(), bundle);
                    } else {
                        Checks.throwUninitializedProperty("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
                // Any Exception from the analytics step is swallowed above, so logging never
                // blocks the delete; the position is read only after it.
                int deletePosition = holder.getAdapterPosition();
                if (deletePosition != -1) {
                    String notification = ((Conversation) messageRecoveryAdapter.getItem(deletePosition)).title;
                    MessageClickListener messageClickListener = messageRecoveryAdapter.clickListenersCallBack;
                    MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity) messageClickListener;
                    messageRecoveryListActivity.getClass();
                    Checks.checkNotNullParameter("title", notification);
                    // Deletion is keyed by the conversation title, not by position, with false as
                    // the second argument.
                    messageRecoveryListActivity.deleteConversation(notification, false);
                    break;
                }
                break;
        }
    }
}
