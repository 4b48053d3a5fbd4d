/*
 * Fills one grid media cell from a StatusMediaItem: a Glide-loaded thumbnail or an audio icon, the
 * download, options and play icons, and a selection overlay. The constructor sizes the cell from
 * the owning adapter's viewType. It then attaches long-click and tap listeners that report through
 * MediaListAdapter. bind runs for each item the recycled holder shows.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.StatusMediaItem;
import app.viewbinding.ItemMediaGridBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public final MediaListAdapter adapter;
    public final ItemMediaGridBinding binding;

    public MediaItemHolder(MediaListAdapter mediaListAdapter, ItemMediaGridBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = mediaListAdapter;
        this.binding = itemBinding;
        // Item height depends on the adapter's view type
        ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) itemBinding.clList).getLayoutParams();
        int i = mediaListAdapter.viewType;
        Context context = mediaListAdapter.activity;
        // viewType 1 gives _160sdp, 2 gives _110sdp and any other value gives _90sdp; a viewType
        // of 0, for example, yields the 90sdp height. The height is set only at creation, so an
        // existing holder keeps it even if the adapter's viewType later changes.
        layoutParams.height = i != 1 ? i != 2 ? context.getResources().getDimensionPixelSize(R.dimen._90sdp) : context.getResources().getDimensionPixelSize(R.dimen._110sdp) : context.getResources().getDimensionPixelSize(R.dimen._160sdp);
        ((ConstraintLayout) itemBinding.clList).setOnLongClickListener(new PositionLongClickListener(this, mediaListAdapter, 0));
        ((ConstraintLayout) itemBinding.clList).setOnClickListener(new ItemActionClickListener(this, mediaListAdapter, 0));
        ((ImageView) itemBinding.ivDownload).setOnClickListener(new ItemActionClickListener(this, mediaListAdapter, 1));
        ((ImageView) itemBinding.ivListOptions).setOnClickListener(new ItemActionClickListener(this, mediaListAdapter, 2));
    }

    public final void bind(StatusMediaItem item) {
        ItemMediaGridBinding binding2 = this.binding;
        MediaListAdapter adapter2 = this.adapter;
        // Load failures and OutOfMemoryError are caught and ignored so the icons and overlay below
        // are still bound.
        try {
            RequestManager requestManager = adapter2.requestManager;
            Object obj = item.path;
            // Opus items load the audio drawable's resource id instead of the file path; Glide's
            // load(Object) accepts either.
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
        MediaListAdapter.applyVisibility(adapter2, ivDownload, item, ivListOptions, ivPlay);
        ImageView ivTick = (ImageView) binding2.ivTick;
        View view = (View) binding2.shadowView;
        // Both outcomes set tick and shadow explicitly, so a recycled holder never keeps the
        // overlay of the item it showed before.
        if (item.isSelected) {
            ivTick.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            return;
        }
        ivTick.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
