package app.adapters;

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

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * One class serves both buttons of a row. The constructor's third argument, stored in position,
 * selects the action; it is not a list index.
 */
public final class RecoveryClickListener implements View.OnClickListener {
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
        androidx.recyclerview.widget.e_2 holder = this.holder;
        // 0 opens the conversation, any other value deletes it
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(messageRecoveryAdapter, "this$1");
                int adapterPosition = holder.d();
                if (adapterPosition != -1) {
                    Conversation conversation = (Conversation) messageRecoveryAdapter.getItem(adapterPosition);
                    String notification = conversation.title;
                    Bitmap image = conversation.image;
                    MessageClickListener messageClickListener = messageRecoveryAdapter.clickListenersCallBack;
                    // The callback is cast to MessageRecoveryListActivity, so any other
                    // MessageClickListener implementation throws ClassCastException here.
                    MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity) messageClickListener;
                    messageRecoveryListActivity.getClass();
                    Intrinsics.checkNotNullParameter(notification, "titles");
                    Intrinsics.checkNotNullParameter(image, "bitmap");
                    // The title and image travel through static fields of MessageDetailActivity,
                    // not the Intent. They must be set before startActivity and remain set
                    // afterwards.
                    MessageDetailActivity.messageText = notification;
                    MessageDetailActivity.previewBitmap = image;
                    PrefsHelper prefsHelper = messageRecoveryListActivity.getPrefRepository();
                    String message = MessageDetailActivity.messageText;
                    Intrinsics.checkNotNullParameter(message, "visitedName");
                    // The title is stored as both key and value, which records that this
                    // conversation was visited.
                    prefsHelper.editor.putString(message, message).apply();
                    messageRecoveryListActivity.startActivity(new Intent(messageRecoveryListActivity, MessageDetailActivity.class));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(messageRecoveryAdapter, "this$1");
                // The "MR_Delete" event is best effort. If no application context or analytics
                // instance is available, the exception is caught and the deletion below still
                // runs.
                try {
                    // The analytics instance is created once and then reused from AnalyticsHolder.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue(firebaseAnalyticsInstance, "getInstance(...)");
                            AnalyticsHolder.firebaseAnalytics = firebaseAnalyticsInstance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        CharSequence name = StringsKt.trim("MR_Delete");
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(name.toString(), bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
                // The title is looked up at click time, and the conversation is deleted by title.
                int deletePosition = holder.d();
                if (deletePosition != -1) {
                    String notification = ((Conversation) messageRecoveryAdapter.getItem(deletePosition)).title;
                    MessageClickListener messageClickListener = messageRecoveryAdapter.clickListenersCallBack;
                    MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity) messageClickListener;
                    messageRecoveryListActivity.getClass();
                    Intrinsics.checkNotNullParameter(notification, "title");
                    messageRecoveryListActivity.deleteConversation(notification, false);
                    break;
                }
                break;
        }
    }
}
