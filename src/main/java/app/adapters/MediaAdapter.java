/*
 * Drives three unrelated lists from one RecyclerView adapter, selected once by which constructor
 * runs: feature rows with a checkbox, photo edit options with an icon and a name, or plain images
 * loaded with Glide. Each constructor fixes mode and stores a context, an item list and a callback
 * object. onCreateViewHolder, onBindViewHolder and getCallback all branch on that mode. The
 * callback field is an ItemClickCallback in the two list modes but a Glide RequestManager in image
 * mode, so every cast of it relies on the mode matching.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickCallback;
import app.common.ImageBinding;
import app.common.MediaItemBinding;
import app.features.FeatureBinding;
import app.model.EditOptionModel;
import app.model.FeatureModel;
import app.model.StatusMediaItem;
import app.recycler.CheckedChangeListener;
import app.viewutil.ViewFinder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.util.ArrayList;

public final class MediaAdapter extends CheckedChangeListener {
    // 0: feature list, 1: edit options, 2: image list
    public final int mode;
    public final Context context;
    /**
     * Typed as Object because its meaning depends on mode: ItemClickCallback for modes 0 and 1,
     * RequestManager for mode 2.
     */
    public final Object callback;
    /**
     * Holds the caller's list by reference. The image-mode constructor leaves it null, and
     * getItemCount dereferences it, so in that mode a caller must assign it before the adapter is
     * attached.
     */
    public ArrayList items;

    /**
     * Image mode: the second argument is stored as the callback and later cast to RequestManager
     * when binding.
     */
    public MediaAdapter(Activity activity, RequestManager glideRequests) {
        this.mode = 2;

        this.context = activity;
        this.callback = glideRequests;
    }

    @Override
    public final int getItemCount() {
        // All three modes return the list size, so the count depends only on items being non-null.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                // The cast relies on onCreateViewHolder having built a FeatureHolder in mode 0,
                // and the items in this mode must be FeatureModel.
                FeatureHolder featureHolder = (FeatureHolder) holder;
                Object obj = this.items.get(i);
                FeatureModel featureModel = (FeatureModel) obj;
                FeatureBinding binding = featureHolder.binding;
                ((TextView) binding.featureText).setText(featureModel.feature);
                ((ImageView) binding.checkbox).setImageResource(featureModel.isSelect ? R.drawable.ic_checkbox_check : R.drawable.ic_checkbox_uncheck);
                return;
            case 1:
                // The RenameViewHolder itself is the click listener and is set on icon, name and
                // root at every bind; setOnClickListener replaces any earlier listener, so
                // repeated binds do not stack handlers.
                RenameViewHolder renameViewHolder = (RenameViewHolder) holder;
                Object obj2 = this.items.get(i);
                EditOptionModel editOptionModel = (EditOptionModel) obj2;
                MediaItemBinding binding2 = renameViewHolder.binding;
                ((TextView) binding2.nameText).setText(editOptionModel.name);
                ((ImageView) binding2.icon).setImageResource(editOptionModel.drawable);
                ((ImageView) binding2.icon).setOnClickListener(renameViewHolder);
                ((TextView) binding2.nameText).setOnClickListener(renameViewHolder);
                ((ConstraintLayout) binding2.root).setOnClickListener(renameViewHolder);
                return;
            default:
                // Any load failure or OutOfMemoryError is caught and ignored, so a bad file never
                // breaks binding of the list.
                try {
                    RequestManager glideRequests = (RequestManager) this.callback;
                    String str = ((StatusMediaItem) this.items.get(i)).path;
                    // Unlike the MediaListAdapter holders, no request options are applied here;
                    // the path string goes straight to a Drawable request.
                    RequestBuilder<Drawable> request = glideRequests.asDrawable();
                    request.load(str).into((ImageView) ((ImageHolder) holder).binding.imageView);
                    return;
                } catch (Exception e) {
                    return;
                } catch (OutOfMemoryError e2) {
                    return;
                }
        }
    }

    /**
     * Inflates the current mode's layout with attachToRoot false, so the view gets layout params
     * from the RecyclerView without being added to it, then looks up each required child by id.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        int i = this.mode;
        Context context2 = this.context;
        switch (i) {
            case 0:
                View inflate = LayoutInflater.from(context2).inflate(R.layout.item_new_feature, recyclerView, false);
                // i2 tracks the id being looked up so the exception names the missing child:
                // cbFeature if the checkbox is absent, tvFeature if only the label is absent.
                int i2 = R.id.cbFeature;
                ImageView imageView = (ImageView) ViewFinder.findChild(inflate, R.id.cbFeature);
                if (imageView != null) {
                    i2 = R.id.tvFeature;
                    TextView textView = (TextView) ViewFinder.findChild(inflate, R.id.tvFeature);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        return new FeatureHolder(this, new FeatureBinding(constraintLayout, imageView, textView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                View inflate2 = LayoutInflater.from(context2).inflate(R.layout.item_photo_edit, recyclerView, false);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                int i3 = R.id.ivEdit;
                ImageView imageView2 = (ImageView) ViewFinder.findChild(inflate2, R.id.ivEdit);
                if (imageView2 != null) {
                    i3 = R.id.tvEditName;
                    TextView textView2 = (TextView) ViewFinder.findChild(inflate2, R.id.tvEditName);
                    if (textView2 != null) {
                        // The ConstraintLayout root fills both the root slot and the row slot of
                        // MediaItemBinding.
                        return new RenameViewHolder(this, new MediaItemBinding(constraintLayout2, constraintLayout2, imageView2, textView2));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            default:
                View inflate3 = LayoutInflater.from(context2).inflate(R.layout.image_list_item, recyclerView, false);
                // The inflated root must itself be the ImageView, and it fills both the root and
                // imageView slots of ImageBinding.
                if (inflate3 != null) {
                    ImageView imageView3 = (ImageView) inflate3;
                    return new ImageHolder(new ImageBinding(imageView3, imageView3));
                }
                throw new NullPointerException("rootView");
        }
    }

    /**
     * Both branches do the same cast, which holds only for modes 0 and 1; in image mode the field
     * holds a RequestManager and the cast fails.
     */
    public final ItemClickCallback getCallback() {
        int i = this.mode;
        Object obj = this.callback;
        switch (i) {
            case 0:
                return (ItemClickCallback) obj;
            default:
                return (ItemClickCallback) obj;
        }
    }

    /**
     * Feature-list mode (0). The two list constructors differ only in argument order, list before
     * callback here, and that order alone selects the mode.
     */
    public MediaAdapter(Context context2, ArrayList arrayList, ItemClickCallback itemClickCallback) {
        this.mode = 0;

        this.context = context2;
        this.items = arrayList;
        this.callback = itemClickCallback;
    }

    /**
     * Edit-options mode (1): same fields as the feature constructor, with the callback before the
     * list.
     */
    public MediaAdapter(Context context2, ItemClickCallback itemClickCallback, ArrayList arrayList) {
        this.mode = 1;

        this.context = context2;
        this.callback = itemClickCallback;
        this.items = arrayList;
    }
}
