/*
 * Turns taps on a feature row's checkbox or label into an onItemClick call, with the row's current
 * position, on the MediaAdapter's callback. Both kinds take the same path, so the stored kind only
 * tells which view the instance was made for. Taps while the row has no position (-1) are ignored.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final FeatureHolder holder;
    public final MediaAdapter owner;

    public PositionClickListener(FeatureHolder featureHolder, MediaAdapter mediaAdapter, int i) {
        this.kind = i;
        this.holder = featureHolder;
        this.owner = mediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MediaAdapter mediaAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // getCallback casts the callback to ItemClickCallback, which holds in the
                    // feature mode that creates FeatureHolders.
                    mediaAdapter.getCallback().onItemClick(position);
                    return;
                }
                return;
            default:
                int position2 = viewHolder.getAdapterPosition();
                if (position2 != -1) {
                    mediaAdapter.getCallback().onItemClick(position2);
                    return;
                }
                return;
        }
    }
}
