/*
 * Wraps a MessageBinding and uses its ConstraintLayout root as the item view, so MessageAdapter
 * reaches the message and time texts through it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.MessageBinding;

public final class MessageHolder extends RecyclerView.ViewHolder {
    public final MessageBinding binding;

    public MessageHolder(MessageBinding binding) {
        super((ConstraintLayout) binding.root);

        this.binding = binding;
    }
}
