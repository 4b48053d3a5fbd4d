/*
 * Holds one recovered message row binding. It gives the root view and the delete icon separate
 * RecoveryClickListener instances, with codes 0 and 1, both sharing this holder and the adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ItemRecoverMessageBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecoverMessageBinding binding;

    public MessageViewHolder(MessageRecoveryAdapter messageRecoveryAdapter, ItemRecoverMessageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ((ConstraintLayout) binding.root).setOnClickListener(new RecoveryClickListener(this, messageRecoveryAdapter, 0));
        ((ImageView) binding.ivDelete).setOnClickListener(new RecoveryClickListener(this, messageRecoveryAdapter, 1));
    }
}
