/*
 * Holds one MediaItemBinding row for a MediaAdapter and forwards clicks on views with ids clMain,
 * ivEdit or tvEditName to the adapter's callback with the holder's current position.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.common.MediaItemBinding;

public final class RenameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaItemBinding binding;
    public final MediaAdapter owner;

    public RenameViewHolder(MediaAdapter mediaAdapter, MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = mediaAdapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // A null view or any other id is ignored, and so is a click while getAdapterPosition
        // returns -1.
        if ((valueOf != null && valueOf.intValue() == R.id.clMain) || (valueOf != null && valueOf.intValue() == R.id.ivEdit) || (valueOf != null && valueOf.intValue() == R.id.tvEditName)) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                this.owner.getCallback().onItemClick(adapterPosition);
            }
        }
    }
}
