/*
 * Adapts a track list for a TrackDialog in one of two modes chosen at construction, whose header,
 * label and check marks differ. Mode 0 shows an "auto" header whose check mark depends on whether
 * the player's track parameters override any listed group, and it writes the dialog's second
 * label. Any other mode shows a "none" header, marks item rows whose trackSupported flag is set
 * and swaps the dialog's icon and description. onItemsChanged must run before binding because it
 * stores the list that the bind methods read, with the header row sitting before the items.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.e_2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.util.List;

import lists.TrackList;
import media.Player;
import media.TrackKey;
import playback.RepeatablePlayer;
import selection.TrackSelectionParameters;

public final class TrackSelectionAdapter extends BaseTrackAdapter {
    /**
     * Only 0 or 1 come from the second constructor; any other value given to the first behaves
     * like 1 in bindHeader, onItemsChanged and setLabel, but gets only the base binding in
     * bindItem.
     */
    public int mode;
    public final TrackDialog host;

    public TrackSelectionAdapter(TrackDialog trackDialog, int n) {
        super(trackDialog);
        this.mode = n;
        this.host = trackDialog;
    }

    public TrackSelectionAdapter(TrackDialog trackDialog, int n, int n2) {
        // Mode becomes 1 only when n is exactly 1, otherwise 0; e.g. n = 2 gives mode 0.
        this(trackDialog, n != 1 ? 0 : 1);
    }

    @Override
    public final void onBindViewHolder(e_2 viewHolder, int n) {
        // Both branches delegate to bindItem, where the per-mode difference is made.
        switch (this.mode) {
            default: {
                this.bindItem((TrackViewHolder) viewHolder, n);
                return;
            }
            case 1: 
        }
        this.bindItem((TrackViewHolder) viewHolder, n);
    }

    @Override
    public final void bindHeader(TrackViewHolder trackViewHolder) {
        View view = trackViewHolder.row;
        View checkMark = trackViewHolder.checkMark;
        TextView textView = trackViewHolder.titleView;
        int n = this.mode;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden check mark still keeps its space
        // in the row.
        int n2 = 4;
        switch (n) {
            default: {
                textView.setText(R.string.exo_track_selection_none);
                boolean noneSelected = true;
                // The "none" check shows only when no item has its flag set; an empty list leaves
                // it visible.
                for (int i = 0; i < ((List) this.items).size(); i++) {
                    TrackItem trackItem = (TrackItem) ((List) this.items).get(i);
                    if (trackItem.group.trackSupported[trackItem.trackIndex]) {
                        noneSelected = false;
                        break;
                    }
                }
                checkMark.setVisibility(noneSelected ? 0 : n2);
                view.setOnClickListener(new ClickListener(2, this));
                return;
            }
            case 0: 
        }
        textView.setText(R.string.exo_track_selection_auto);
        Player player = this.host.player;
        // The "auto" check shows when no listed group has an entry in the player's overrides.
        checkMark.setVisibility(!this.hasOverride(((RepeatablePlayer) player).getTrackParameters()) ? 0 : n2);
        view.setOnClickListener(new ClickListener(0, this));
    }

    public final void onItemsChanged(TrackList trackList) {
        int n = this.mode;
        int n2 = 0;
        TrackDialog trackDialog = this.host;
        switch (n) {
            default: {
                // n2 serves as the found flag: it becomes 1 at the first item whose flag is set.
                for (int n3 = 0; n3 < trackList.count; n3++) {
                    TrackItem trackItem = (TrackItem) trackList.get(n3);
                    if (trackItem.group.trackSupported[trackItem.trackIndex]) {
                        n2 = 1;
                        break;
                    }
                }
                // The dialog without an image view skips the icon update but still gets the new
                // list stored below.
                ImageView imageView = trackDialog.imageView;
                if (imageView != null) {
                    imageView.setImageDrawable(n2 != 0 ? trackDialog.activeIcon : trackDialog.inactiveIcon);
                    String description = n2 != 0 ? trackDialog.activeDescription : trackDialog.inactiveDescription;
                    trackDialog.imageView.setContentDescription(description);
                }
                this.items = trackList;
                return;
            }
            case 0: 
        }
        // Stored first so that hasOverride below scans the new list, not the old one.
        this.items = trackList;
        Player player = trackDialog.player;
        TrackSelectionParameters parameters = ((RepeatablePlayer) player).getTrackParameters();
        if (trackList.isEmpty()) {
            trackDialog.holder.labels[1] = trackDialog.getResources().getString(R.string.exo_track_selection_none);
            return;
        }
        // With an override present, the label becomes that of the first flagged item; if none is
        // flagged, the previous label is left as it was.
        if (this.hasOverride(parameters)) {
            while (n2 < trackList.count) {
                TrackItem trackItem = (TrackItem) trackList.get(n2);
                if (trackItem.group.trackSupported[trackItem.trackIndex]) {
                    trackDialog.holder.labels[1] = trackItem.label;
                    return;
                }
                ++n2;
            }
            return;
        }
        trackDialog.holder.labels[1] = trackDialog.getResources().getString(R.string.exo_track_selection_auto);
    }

    @Override
    public final void bindItem(TrackViewHolder trackViewHolder, int n) {
        switch (this.mode) {
            default: {
                super.bindItem(trackViewHolder, n);
                return;
            }
            case 1: 
        }
        super.bindItem(trackViewHolder, n);
        // Row 0 is the header, so row n shows item n - 1; e.g. row 3 reads item 2.
        if (n > 0) {
            TrackItem trackItem = (TrackItem) ((List) this.items).get(n - 1);
            int visibility = trackItem.group.trackSupported[trackItem.trackIndex] ? 0 : 4;
            trackViewHolder.checkMark.setVisibility(visibility);
        }
    }

    /**
     * Returns true as soon as any listed group's id is a key in the overrides map; an empty list
     * gives false.
     */
    public final boolean hasOverride(TrackSelectionParameters parameters) {
        for (int i = 0; i < ((List) this.items).size(); ++i) {
            TrackKey trackKey = ((TrackItem) ((List) this.items).get(i)).group.id;
            if (!parameters.overrides.containsKey(trackKey)) continue;
            return true;
        }
        return false;
    }

    @Override
    public final void setLabel(String string) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: 
        }
        // Only mode 0 writes the label into slot 1 of the holder's labels; other modes ignore the
        // call.
        this.host.holder.labels[1] = string;
    }
}
