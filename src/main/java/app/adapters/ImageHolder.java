package app.adapters;

import android.widget.ImageView;

import app.common.ImageBinding;

/**
 * The inflated root must itself be an ImageView, or the cast fails.
 */
public final class ImageHolder extends androidx.recyclerview.widget.e_2 {
    public final ImageBinding binding;

    public ImageHolder(ImageBinding binding) {
        super((ImageView) binding.root);

        this.binding = binding;
    }
}
