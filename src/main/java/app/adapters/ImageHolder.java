/*
 * Wraps an ImageBinding whose root is itself the ImageView, so the whole item is the single image
 * that MediaAdapter's image mode loads into.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import app.common.ImageBinding;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public ImageHolder(ImageBinding binding) {
        super((ImageView) binding.root);

        this.binding = binding;
    }
}
