package app.adapters;

import android.widget.ImageView;

import androidx.appcompat.widget.i4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder for a recovered-conversation row. The row opens the conversation with action 0, and the
 * delete icon removes it with action 1.
 */
public final class MessageViewHolder extends androidx.recyclerview.widget.e_2 {
    public final i4_2 binding;

    public MessageViewHolder(MessageRecoveryAdapter messageRecoveryAdapter, i4_2 binding) {
        // Both branches pass the same root view.
        super(binding.G == 13 ? (ConstraintLayout) binding.H : (ConstraintLayout) binding.H);
        this.binding = binding;
        ((ConstraintLayout) binding.I).setOnClickListener(new RecoveryClickListener(this, messageRecoveryAdapter, 0));
        ((ImageView) binding.J).setOnClickListener(new RecoveryClickListener(this, messageRecoveryAdapter, 1));
    }
}
