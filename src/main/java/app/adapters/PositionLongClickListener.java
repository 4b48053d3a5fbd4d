/*
 * Handles long presses on media rows for both MediaItemHolder (kind 0) and CompactMediaHolder (any
 * other kind), reporting the row's current position to the adapter's ItemClickListener through
 * onItemLongClick.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    /**
     * Must match the holder's concrete type, 0 for a MediaItemHolder and anything else for a
     * CompactMediaHolder, because each branch casts the holder.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaListAdapter owner;

    public PositionLongClickListener(RecyclerView.ViewHolder viewHolder, MediaListAdapter mediaListAdapter, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.owner = mediaListAdapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        int i = kind;
        MediaListAdapter mediaListAdapter = owner;
        RecyclerView.ViewHolder viewHolder = holder;
        switch (i) {
            case 0:
                MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
                int position = mediaItemHolder.getAdapterPosition();
                if (position != -1) {
                    mediaListAdapter.getClickListener().onItemLongClick(position);
                }
                // Returns true even when the position is -1, so the press is always consumed and
                // the view does not also deliver a tap when it ends.
                return true;
            default:
                CompactMediaHolder compactMediaHolder = (CompactMediaHolder) viewHolder;
                int position2 = compactMediaHolder.getAdapterPosition();
                if (position2 != -1) {
                    mediaListAdapter.getClickListener().onItemLongClick(position2);
                }
                return true;
        }
    }
}
