/*
 * Shows StatusMediaItem entries in a RecyclerView with one of two row layouts, chosen for the
 * whole adapter by viewType: 4 builds compact list rows, any other value builds grid rows, and the
 * field starts at 2. The item list is replaced as a whole through setItems and read by position
 * through getItem. It is filtered on demand into image, video and audio lists by
 * RemoteConfig.endsWith on the file name and by isOpus. removeItem and clearSelection change the
 * list in place and notify the RecyclerView. applyVisibility sets a row's download, tick and play
 * icons from isSelectionMode, isHidden and the item's state.
 */
package app.adapters;

import app.util.Checks;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.viewbinding.CompactMediaBinding;
import app.viewbinding.ItemMediaGridBinding;



import app.views.ViewBindings;

import com.bumptech.glide.request.RequestOptions;

import app.callbacks.ItemClickListener;

import app.model.StatusMediaItem;

import app.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import app.text.RemoteConfig;

public final class MediaListAdapter extends BaseRecyclerAdapter {
    public final Activity activity;
    public final RequestManager requestManager;
    public final RequestOptions requestOptions;
    /**
     * setItems stores the caller's list itself, not a copy, so changes the caller makes to it
     * later show here after the next notify.
     */
    public ArrayList<StatusMediaItem> items;
    /**
     * A single value covers every row. Both onCreateViewHolder and onBindViewHolder test it for 4,
     * so holders bind correctly only while it keeps the value they were created under.
     */
    public int viewType;
    public boolean isSelectionMode;
    public boolean isHidden;
    /**
     * Starts null and must be set before getClickListener is called, which throws while it is
     * unset.
     */
    public ItemClickListener recyclerViewClickListenersCallBack;
    public boolean canSaveRecent;
    public boolean isPrivateFolder;

    public MediaListAdapter(Activity context, RequestManager requestManager, RequestOptions requestOptions) {
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("requestManager", requestManager);
        Checks.checkNotNullParameter("requestOptions", requestOptions);
        this.activity = context;
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
        this.viewType = 2;
        items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any Exception while binding, a failed holder cast included, is swallowed and leaves the
        // row showing its previous content.
        try {
            if (viewType == 4) {
                CompactMediaHolder compactMediaHolder = (CompactMediaHolder) holder;
                Object obj = items.get(position);
                Checks.checkNotNullExpressionValue("get(...)", obj);
                compactMediaHolder.bind((StatusMediaItem) obj);
            } else {
                MediaItemHolder mediaItemHolder = (MediaItemHolder) holder;
                Object obj2 = items.get(position);
                Checks.checkNotNullExpressionValue("get(...)", obj2);
                mediaItemHolder.bind((StatusMediaItem) obj2);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Checks.checkNotNullParameter("parent", parent);
        // The compact layout needs ten child views, looked up in order. viewId tracks the id last
        // tried, so the throw below names the first one the layout lacks.
        if (viewType == 4) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_media_list, parent, false);
            int viewId = R.id.cvImg;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, viewId);
            if (cardView != null) {
                viewId = R.id.ivDownload;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, viewId);
                if (imageView != null) {
                    viewId = R.id.ivListOptions;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.ivMedia;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, viewId);
                        if (imageView3 != null) {
                            viewId = R.id.ivPlay;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, viewId);
                            if (imageView4 != null) {
                                viewId = R.id.ivTick;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, viewId);
                                if (imageView5 != null) {
                                    viewId = R.id.shadow_view;
                                    View view = ViewBindings.findChildViewById(root, viewId);
                                    if (view != null) {
                                        viewId = R.id.tvDate;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(root, viewId);
                                        if (textView != null) {
                                            viewId = R.id.tvFileName;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, viewId);
                                            if (textView2 != null) {
                                                viewId = R.id.tvTime;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                if (textView3 != null) {
                                                    // The inflated root is passed twice, as the
                                                    // binding's root and as its ConstraintLayout, so the
                                                    // layout's root must be a ConstraintLayout.
                                                    CompactMediaBinding compactMediaBinding = new CompactMediaBinding((ConstraintLayout) root, (ConstraintLayout) root, cardView, imageView, imageView2, imageView3, imageView4, imageView5, view, textView, textView2, textView3);
                                                    return new CompactMediaHolder(this, compactMediaBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // Any viewType other than 4 takes the grid layout. It needs six child views, found the
        // same way, with gridViewId tracking the last id tried.
        View root2 = LayoutInflater.from(activity).inflate(R.layout.item_media_grid, parent, false);
        int gridViewId = R.id.ivDownload;
        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(root2, gridViewId);
        if (imageView6 != null) {
            gridViewId = R.id.ivListOptions;
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(root2, gridViewId);
            if (imageView7 != null) {
                gridViewId = R.id.ivMedia;
                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(root2, gridViewId);
                if (imageView8 != null) {
                    gridViewId = R.id.ivPlay;
                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(root2, gridViewId);
                    if (imageView9 != null) {
                        gridViewId = R.id.ivTick;
                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(root2, gridViewId);
                        if (imageView10 != null) {
                            gridViewId = R.id.shadow_view;
                            View view2 = ViewBindings.findChildViewById(root2, gridViewId);
                            if (view2 != null) {
                                ItemMediaGridBinding binding = new ItemMediaGridBinding((ConstraintLayout) root2, (ConstraintLayout) root2, imageView6, imageView7, imageView8, imageView9, imageView10, view2);
                                return new MediaItemHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(gridViewId)));
    }

    /**
     * Replaces the list and redraws every row without diffing, so all visible rows rebind even
     * when one item changed.
     */
    public final void setItems(ArrayList list) {
        Checks.checkNotNullParameter("list", list);
        items = list;
        notifyDataSetChanged();
    }

    /** The loaded list, handed over as setItems takes it. */
    public final void addItems(ArrayList list) {
        setItems(list);
    }

    /** Redraws the row at position, for example after its item's download state changed. */
    public final void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Returns a new list of the items whose isOpus() is true, in list order; an empty items list
     * gives an empty result.
     */
    public final ArrayList<StatusMediaItem> getAudioItems() {
        Iterable<StatusMediaItem> source = items;
        Collection destination = new ArrayList();
        for (Object element : source) {
            StatusMediaItem item = (StatusMediaItem) element;
            if (item.isOpus()) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    /**
     * -1 is the position RecyclerView reports for a holder without one, and positions at or past
     * the end also give null. With three items, 2 returns the last item and 3 returns null. Other
     * negative values reach ArrayList.get and throw IndexOutOfBoundsException.
     */
    public final StatusMediaItem getItem(int position) {
        if (position == -1 || position >= items.size()) {
            return null;
        }
        return (StatusMediaItem) items.get(position);
    }

    /**
     * An image is an item that neither ends in .mp4 by RemoteConfig.endsWith nor is opus.
     * getVideos uses only the .mp4 test, so an item that is both goes into getVideos and
     * getAudioItems but never into getImages.
     */
    public final ArrayList<StatusMediaItem> getImages() {
        Iterable<StatusMediaItem> source = items;
        Collection destination = new ArrayList();
        for (Object element : source) {
            StatusMediaItem it = (StatusMediaItem) element;
            boolean isImage = !RemoteConfig.endsWith(it.fileName, ".mp4") && !it.isOpus();
            if (isImage) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    /**
     * Checks.throwUninitializedProperty reports the unset field; if it returned, throw null would
     * still end the call with a NullPointerException.
     */
    public final ItemClickListener getClickListener() {
        ItemClickListener itemClickListener = this.recyclerViewClickListenersCallBack;
        if (itemClickListener != null) {
            return itemClickListener;
        }
        Checks.throwUninitializedProperty("recyclerViewClickListenersCallBack");
        throw null;
    }

    public final ArrayList<StatusMediaItem> getVideos() {
        Iterable<StatusMediaItem> source = items;
        Collection destination = new ArrayList();
        for (Object element : source) {
            StatusMediaItem it = (StatusMediaItem) element;
            if (RemoteConfig.endsWith(it.fileName, ".mp4")) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    /**
     * Returns -1 with no change when position equals the item count. Otherwise it removes the item
     * and returns the new size. With five items, removeItem(2) returns 4 and removeItem(5) returns
     * -1. Larger or negative positions make ArrayList.remove throw IndexOutOfBoundsException.
     */
    public final int removeItem(int position) {
        if (getItemCount() == position) {
            return -1;
        }
        items.remove(position);
        // Notifying one removed row lets RecyclerView animate it and shift later rows up by one
        // without rebinding the rest.
        notifyItemRangeRemoved(position, 1);
        return items.size();
    }

    /**
     * Clears isSelected on every item in place and redraws all rows; isSelectionMode is left
     * unchanged.
     */
    public final void clearSelection() {
        Iterator<StatusMediaItem> it = items.iterator();
        while (it.hasNext()) {
            StatusMediaItem item = it.next();
            item.isSelected = false;
        }
        notifyDataSetChanged();
    }

    /**
     * In the parameters, imageView is the download or check icon, imageView2 the icon shown in
     * selection mode and imageView3 the play icon. Visibility 0 is View.VISIBLE and 8 is
     * View.GONE. Selection mode shows imageView2 in place of imageView, and isHidden hides all
     * three and returns before any icon is chosen.
     */
    public static final void applyVisibility(MediaListAdapter mediaListAdapter, ImageView imageView, StatusMediaItem statusMediaItem, ImageView imageView2, ImageView imageView3) {
        if (mediaListAdapter.isSelectionMode) {
            imageView.setVisibility(8);
            imageView2.setVisibility(0);
        } else {
            imageView.setVisibility(0);
            imageView2.setVisibility(8);
        }
        if (mediaListAdapter.isHidden) {
            imageView2.setVisibility(8);
            imageView.setVisibility(8);
            imageView3.setVisibility(8);
            return;
        }
        // An item that is not downloaded gets download_with_backg and a downloaded one gets
        // check_a, whether or not imageView is visible.
        imageView.setImageResource(!statusMediaItem.isDownloaded ? R.drawable.download_with_backg : R.drawable.check_a);
        // The play icon shows for .mp4 or opus items only. A downloaded "a.mp4" outside selection
        // mode shows imageView with check_a, hides imageView2 and shows imageView3.
        if (RemoteConfig.endsWith(statusMediaItem.fileName, ".mp4") || statusMediaItem.isOpus()) {
            imageView3.setVisibility(0);
        } else {
            imageView3.setVisibility(8);
        }
    }
}
