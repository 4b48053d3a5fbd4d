/*
 * Lists Conversation items through a BaseListAdapter and binds each row's sender photo, title,
 * last message and time into an ItemRecoverMessageBinding held by a MessageViewHolder. Clicks on a
 * row reach clickListenersCallBack through RecoveryClickListener, which reads this adapter's items
 * by the holder's position.
 */
package app.adapters;

import app.util.Checks;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.ItemRecoverMessageBinding;
import app.model.Conversation;

import app.ui2.BaseListAdapter;


import app.views.ViewBindings;

import app.listeners.MessageClickListener;

public final class MessageRecoveryAdapter extends BaseListAdapter {
    public final Activity activity;
    /**
     * Receives open and delete actions. RecoveryClickListener casts it to
     * MessageRecoveryListActivity, so any other implementation makes a click throw
     * ClassCastException.
     */
    public final MessageClickListener clickListenersCallBack;

    public MessageRecoveryAdapter(Activity activity, MessageClickListener messageClickListener) {
        // The base class gets the shared FixedTypeHolder from DiffCallbacks; the listener is
        // null-checked but activity is not.
        super(DiffCallbacks.DIFF_CALLBACK);
        Checks.checkNotNullParameter("clickListenersCallBack", messageClickListener);
        this.activity = activity;
        this.clickListenersCallBack = messageClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // conversation.image is set as given, and a null bitmap leaves the photo view empty.
        Conversation conversation = (Conversation) getItem(position);
        ItemRecoverMessageBinding binding = ((MessageViewHolder) holder).binding;
        ((ShapeableImageView) binding.sivSenderPhoto).setImageBitmap(conversation.image);
        ((AppCompatTextView) binding.tvName).setText(conversation.title);
        ((AppCompatTextView) binding.tvMsg).setText(conversation.lastMessage);
        ((AppCompatTextView) binding.tvMsgDate).setText(conversation.time);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Checks.checkNotNullParameter("parent", parent);
        // Inflated from the activity's context against parent but not attached, since RecyclerView
        // attaches holder views itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_recover_message, parent, false);
        // Five views are looked up in order, with viewId tracking the last id tried, so a layout
        // without one of them throws below naming it. iv_delete is required even though binding
        // never writes to it.
        int viewId = R.id.iv_delete;
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (ivDelete != null) {
            viewId = R.id.sivSenderPhoto;
            ShapeableImageView sivSenderPhoto = (ShapeableImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (sivSenderPhoto != null) {
                viewId = R.id.tvMsg;
                AppCompatTextView tvMsg = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                if (tvMsg != null) {
                    viewId = R.id.tvMsgDate;
                    AppCompatTextView tvMsgDate = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (tvMsgDate != null) {
                        viewId = R.id.tvName;
                        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (tvName != null) {
                            ItemRecoverMessageBinding binding = new ItemRecoverMessageBinding((ConstraintLayout) inflate, ivDelete, sivSenderPhoto, tvMsg, tvMsgDate, tvName);
                            return new MessageViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
