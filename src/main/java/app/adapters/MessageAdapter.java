/*
 * Shows chat messages, each with its text and time, in a list adapter built on BaseListAdapter,
 * which supplies the items through getItem. The two text colors are resolved once in the
 * constructor and reused on every bind. Deleted messages are drawn in the deleted-message color
 * and all others in black.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.MessageBinding;
import app.compat.ColorLookup;
import app.model.Message2;
import app.ui2.BaseListAdapter;
import app.viewutil.ViewFinder;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class MessageAdapter extends BaseListAdapter {
    public final Context context;
    public final int blackColor;
    public final int deletedColor;

    public MessageAdapter(Context context) {
        // Passes the shared FixedTypeHolder, whose item comparisons both use equals, to the base
        // adapter.
        super(HolderConstants.EMPTY_HOLDER);

        this.context = context;
        // Resolved once here and reused for every row instead of being looked up on each bind.
        deletedColor = ColorLookup.getColor(context, R.color.color_dlt_msg);
        blackColor = ColorLookup.getColor(context, R.color.black);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MessageHolder messageHolder = (MessageHolder) holder;
        // The item at position i must be a Message2; its message, time and isDeleted fields drive
        // the row.
        Message2 chatDetailMessagesModel = (Message2) getItem(i);
        MessageBinding messageBinding = messageHolder.binding;
        ((AppCompatTextView) messageBinding.messageText).setText(chatDetailMessagesModel.message);
        ((AppCompatTextView) messageBinding.timeText).setText(chatDetailMessagesModel.time);
        // Both branches set a color because a recycled holder would otherwise keep the deleted
        // color from a previous message.
        if (chatDetailMessagesModel.isDeleted) {
            ((AppCompatTextView) messageBinding.messageText).setTextColor(deletedColor);
        } else {
            ((AppCompatTextView) messageBinding.messageText).setTextColor(blackColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_detail_msg, recyclerView, false);
        // i names the child being looked up, so the exception reports tvMsgDate or tvName,
        // whichever is missing first.
        int i = R.id.tvMsgDate;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChild(inflate, R.id.tvMsgDate);
        if (appCompatTextView != null) {
            i = R.id.tvName;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChild(inflate, R.id.tvName);
            if (appCompatTextView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new MessageHolder(new MessageBinding(constraintLayout, appCompatTextView, appCompatTextView2));
            }
        }
        // Reached only when a required child is absent from the inflated layout, naming its
        // resource.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }
}
