/*
 * Forwards taps on a grid media row to the owning MediaListAdapter's ItemClickListener, reporting
 * the tapped part as a view id together with the row's current position. MediaItemHolder creates
 * one instance per tappable view, and the stored kind selects the id: 0 reports clList, 1 reports
 * ivDownload and any other value reports ivListOptions.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import app.callbacks.ItemClickListener;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * MediaItemHolder passes 0 for the row body, 1 for the download icon and 2 for the options
     * icon.
     */
    public final int kind;
    public final MediaItemHolder holder;
    public final MediaListAdapter owner;

    public ItemActionClickListener(MediaItemHolder mediaItemHolder, MediaListAdapter mediaListAdapter, int i) {
        this.kind = i;
        this.holder = mediaItemHolder;
        this.owner = mediaListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MediaListAdapter mediaListAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                // The position is taken at tap time so it reflects any moves since binding; -1
                // means the holder is detached or pending layout, and the tap is dropped.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ItemClickListener itemClickListener = mediaListAdapter.getClickListener();
                    // Passing the tapped view along with a fixed id lets one receiver method
                    // handle all three parts and tell them apart by id.
                    itemClickListener.onViewClick(view, R.id.clList, position);
                    return;
                }
                return;
            case 1:
                int position2 = viewHolder.getAdapterPosition();
                if (position2 != -1) {
                    ItemClickListener itemClickListener2 = mediaListAdapter.getClickListener();
                    itemClickListener2.onViewClick(view, R.id.ivDownload, position2);
                    return;
                }
                return;
            default:
                int position3 = viewHolder.getAdapterPosition();
                if (position3 != -1) {
                    ItemClickListener itemClickListener3 = mediaListAdapter.getClickListener();
                    itemClickListener3.onViewClick(view, R.id.ivListOptions, position3);
                    return;
                }
                return;
        }
    }
}
