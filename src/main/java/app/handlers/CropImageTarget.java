/*
 * Image-load target for the crop screen: the loaded result is cast to Bitmap and set on the
 * activity's crop image view. Clearing the load changes nothing here, so the view keeps its last
 * bitmap.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.CropImageActivity;

import imageload.ImageTarget;

public final class CropImageTarget extends ImageTarget {
    public final CropImageActivity activity;
    public CropImageTarget(CropImageActivity cropImageActivity){
        super();
        this.activity = cropImageActivity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Object o) {
        Bitmap resource = (Bitmap) o;
        this.activity.getBinding().cropImageView.setImageBitmap(resource);
    }
}
