/*
 * Forwards taps on a compact list row to the owning MediaListAdapter's ItemClickListener,
 * reporting which part was tapped as a view id together with the row's current position.
 * CompactMediaHolder creates one instance per tappable view, and the stored kind picks the id: 0
 * reports clList, 1 reports ivDownload and any other value reports ivListOptions.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import app.callbacks.ItemClickListener;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class CompactItemActionListener implements View.OnClickListener {
    /**
     * CompactMediaHolder passes 0 for the row body, 1 for the download icon and 2 for the options
     * icon, so 2 reaches the default branch.
     */
    public final int kind;
    public final CompactMediaHolder holder;
    public final MediaListAdapter owner;

    public CompactItemActionListener(CompactMediaHolder compactMediaHolder, MediaListAdapter mediaListAdapter, int i) {
        this.kind = i;
        this.holder = compactMediaHolder;
        this.owner = mediaListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        MediaListAdapter mediaListAdapter = owner;
        RecyclerView.ViewHolder viewHolder = holder;
        switch (i) {
            case 0:
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after items are inserted or moved; -1 means the holder is no
                // longer bound and the tap is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ItemClickListener clickListener = mediaListAdapter.getClickListener();
                    // The tapped view and the fixed id are both passed, so the receiver tells the
                    // three parts apart by id rather than by the view object.
                    clickListener.onViewClick(view, R.id.clList, position);
                    return;
                }
                return;
            case 1:
                int position2 = viewHolder.getAdapterPosition();
                if (position2 != -1) {
                    ItemClickListener clickListener2 = mediaListAdapter.getClickListener();
                    clickListener2.onViewClick(view, R.id.ivDownload, position2);
                    return;
                }
                return;
            default:
                int position3 = viewHolder.getAdapterPosition();
                if (position3 != -1) {
                    ItemClickListener clickListener3 = mediaListAdapter.getClickListener();
                    clickListener3.onViewClick(view, R.id.ivListOptions, position3);
                    return;
                }
                return;
        }
    }
}
