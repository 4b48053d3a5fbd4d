/*
 * Wraps one row built from a MediaItemBinding and turns taps on its clMain view into an
 * onItemClick call on the host's callback, which is cast to ItemClickCallback. The holder
 * registers itself as clMain's click listener in the constructor, so every tap on that view passes
 * through onClick.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ItemClickCallback;
import app.common.MediaItemBinding;
import app.ui2.ClickHost;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class ClickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ClickHost adapter;
    public final MediaItemBinding binding;

    public ClickHolder(ClickHost adapter, MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);

        this.adapter = adapter;
        this.binding = binding;

        ((ConstraintLayout) binding.clMain).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The id check lets this one listener serve any view it is attached to while only reacting
        // to clMain; a null view yields null and is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.clMain) {
            // getAdapterPosition returns -1 while the row is being removed or has no layout
            // position yet, so such taps are dropped rather than passing an invalid index.
            if (getAdapterPosition() != -1) {
                ((ItemClickCallback) adapter.callback).onItemClick(getAdapterPosition());
            }
        }
    }
}
