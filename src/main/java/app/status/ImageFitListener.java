/*
 * Watches a ViewGroup and, when an ImageView child is added, turns on adjustViewBounds and
 * center-crop scaling; other children and removals are left alone, and exceptions are swallowed.
 */
package app.status;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageFitListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Picks the branch in onChildViewAdded; mode 0 and every other value apply the same two
     * settings.
     */
    public final int mode;
    public ImageFitListener(int mode) {
        this.mode = mode;
    }
    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (mode) {
            case 0:
                try {
                    // The instanceof test skips non-image children, so adding a text or layout
                    // view changes nothing.
                    if (child instanceof ImageView) {
                        ((ImageView)child).setAdjustViewBounds(true);
                        ((ImageView)child).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                } catch (Exception ignored) {}
                break;
            default:
                try {
                    if (child instanceof ImageView) {
                        ImageView imageView = (ImageView) child;
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                } catch (Exception e) {
                    /* Ignore */
                }
                break;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {

    }
}
