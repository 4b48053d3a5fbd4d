/*
 * Fills one compact list row from a StatusMediaItem: a Glide-loaded thumbnail, the download,
 * options and play icons, a selection overlay and the time, date and file-name texts. The
 * constructor attaches long-click and tap listeners once. Those listeners report back through the
 * owning MediaListAdapter. bind is then called for whichever item the recycled holder currently
 * shows.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.CompactMediaBinding;
import app.model.StatusMediaItem;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class CompactMediaHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT;
    public final MediaListAdapter adapter;
    public final CompactMediaBinding binding;

    static {
        TYPE_DEFAULT = 0;
    }

    /**
     * Listeners are attached here rather than in bind because they look up the adapter position on
     * each click, so a recycled holder needs no rewiring. Kind 1 picks the compact-holder branch
     * of the long-click listener, and kinds 0, 1 and 2 pick the row, download and options branches
     * of the tap listener.
     */
    public CompactMediaHolder(MediaListAdapter mediaListAdapter, CompactMediaBinding compactMediaBinding) {
        super((ConstraintLayout) compactMediaBinding.root);
        this.adapter = mediaListAdapter;
        this.binding = compactMediaBinding;
        ((ConstraintLayout) compactMediaBinding.clList).setOnLongClickListener(new PositionLongClickListener(this, mediaListAdapter, 1));
        ((ConstraintLayout) compactMediaBinding.clList).setOnClickListener(new CompactItemActionListener(this, mediaListAdapter, 0));
        ((ImageView) compactMediaBinding.ivDownload).setOnClickListener(new CompactItemActionListener(this, mediaListAdapter, 1));
        ((ImageView) compactMediaBinding.ivListOptions).setOnClickListener(new CompactItemActionListener(this, mediaListAdapter, 2));
    }

    public final void bind(StatusMediaItem item) {
        MediaListAdapter adapter2 = this.adapter;
        CompactMediaBinding binding2 = this.binding;
        ((ConstraintLayout) binding2.clList).setVisibility(View.VISIBLE);
        // Load failures, including OutOfMemoryError on large files, are caught and ignored so the
        // rest of the row is still bound.
        try {
            RequestManager requestManager = adapter2.requestManager;
            Object obj = item.path;
            // For Opus items the path is replaced by the audio drawable's resource id, so Glide
            // loads the bundled icon instead of the file; load(Object) accepts either a String or
            // an Integer.
            if (item.isOpus()) {
                obj = Integer.valueOf(R.drawable.ic_audio_status);
            }
            requestManager.load(obj).apply(adapter2.requestOptions).into((ImageView) binding2.ivMedia);
        } catch (Exception e) {
        } catch (OutOfMemoryError e2) {
        }
        ImageView ivDownload = (ImageView) binding2.ivDownload;
        ImageView ivListOptions = (ImageView) binding2.ivListOptions;
        ImageView ivPlay = (ImageView) binding2.ivPlay;
        // The adapter's shared helper decides the visibility of the download, options and play
        // icons, so compact rows and grid rows follow the same rule.
        MediaListAdapter.applyVisibility(adapter2, ivDownload, item, ivListOptions, ivPlay);
        ImageView ivTick = (ImageView) binding2.ivTick;
        View shadowView = (View) binding2.shadowView;
        // Both branches set tick and shadow explicitly because a recycled holder may still show
        // the overlay left from the item it displayed before.
        if (item.isSelected) {
            ivTick.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
        } else {
            ivTick.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        }
        ((TextView) binding2.tvTime).setText(item.showTime);
        ((TextView) binding2.tvDate).setText(item.showDate);
        ((TextView) binding2.tvFileName).setText(item.fileName);
    }
}
