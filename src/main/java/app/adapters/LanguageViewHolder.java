/*
 * Wraps one language row binding and makes the row's root clickable through a ClickDispatcher
 * built with this holder, code 4 and the owning adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.holders.SimpleItemBinding;

import app.ui.ClickDispatcher;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType;
    public final SimpleItemBinding binding;

    static {
        defaultViewType = 0;
    }

    public LanguageViewHolder(LanguageAdapter languageAdapter, SimpleItemBinding binding) {
        // Here and in the switch below, every kind takes binding.root as a ConstraintLayout, so
        // the root must have that type.
        super(binding.kind == 10 ? (ConstraintLayout) binding.root : (ConstraintLayout) binding.root);
        ConstraintLayout view;
        this.binding = binding;
        switch (binding.kind) {
            case 10:
                view = (ConstraintLayout) binding.root;
                break;
            default:
                view = (ConstraintLayout) binding.root;
                break;
        }
        view.setOnClickListener(new ClickDispatcher(this, 4, languageAdapter));
    }
}
