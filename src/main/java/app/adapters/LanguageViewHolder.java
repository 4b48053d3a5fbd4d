package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.holders.SimpleItemBinding;

import app.ui.ClickDispatcher;

/**
 * Row holder for the language picker. The whole row is clickable and dispatches through
 * ClickDispatcher with code 4.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType;
    public final SimpleItemBinding binding;

    static {
        defaultViewType = 0;
    }

    public LanguageViewHolder(LanguageAdapter languageAdapter, SimpleItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickDispatcher(this, 4, languageAdapter));
    }
}
