/*
 * Lets the user crop an image and hands the result back through an internal file. onCreate loads
 * the source in one of two ways. By default it loads the "imageUri" extra through Glide into a
 * CropImageTarget. When the "bitmap" extra is true, it takes AppState.sharedBitmap, re-encodes it
 * as JPEG and decodes it again before display. A click on the tvDone view goes through
 * AppState.showInterstitialAndRun with an ActionRunnable built on this activity; a click on
 * tvCancel finishes without a result. returnCroppedImage writes the crop to the private file
 * "croppedImage", sets RESULT_OK and finishes.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import util.Checks;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import app.binding.HiltInjectableActivity;

import app.handlers.ActionRunnable;
import app.handlers.CropImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImageView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import imagecache.CachePolicy;


import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import app.binding2.ImageCropBinding;

import app.status.AppState;

public final class CropImageActivity
extends HiltInjectableActivity implements View.OnClickListener {

    public ImageCropBinding binding;

    /**
     * The result Intent carries no data; the caller must read the crop from the file
     * "croppedImage" in the app's files directory. Mode 0 is MODE_PRIVATE, which overwrites any
     * earlier crop. If compressing or writing throws, the trace is printed and no result is set,
     * so the caller sees RESULT_CANCELED. An OutOfMemoryError is swallowed the same way. In every
     * case the activity finishes.
     */
    public static final void returnCroppedImage(CropImageActivity cropImageActivity) throws CropException.FailedToLoadBitmap {
        cropImageActivity.getClass();
        try {
            ImageCropBinding imageCropBinding = cropImageActivity.getBinding();
            CropImageView cropImageView = imageCropBinding.cropImageView;
            Checks.checkNotNullExpressionValue("civCrop", cropImageView);
            Bitmap croppedImage = cropImageView.getCroppedImage();
            Checks.checkNotNull(croppedImage);
            Intent resultIntent = new Intent();
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting. The whole image is buffered in memory
                // before anything is written to disk.
                croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                FileOutputStream fos = cropImageActivity.openFileOutput("croppedImage", 0);
                try {
                    fos.write(stream.toByteArray());
                } finally {
                    // Closing in finally releases the file even when the write throws; the
                    // exception still reaches the outer catch.
                    fos.close();
                }
                // -1 is Activity.RESULT_OK, set only after the file has been fully written and
                // closed.
                cropImageActivity.setResult(-1, resultIntent);
            } catch (Exception e) {
                e.printStackTrace();
            } 
        } catch (OutOfMemoryError e) {
        } 
        cropImageActivity.finish();
    }

    public final ImageCropBinding getBinding() {
        ImageCropBinding imageCropBinding=binding;
        if (imageCropBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return imageCropBinding;
    }

    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            // A null view yields a null id, which matches neither branch, so the click is ignored.
            num = view.getId();
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.tvDone) {
            // The ActionRunnable receives tag 0 and this activity and is passed together with the
            // crop-done ad config and display mode, so the ad helper decides when the done action
            // runs.
            AppState.showInterstitialAndRun(
                    getActivity(),
                    AppState.cropDoneAdConfig,
                    getInterstitialController(),
                    getAdManager(),
                    new ActionRunnable(0, this),
                    AppState.adDisplayMode
            );
        } else if (num != null && num.intValue() == R.id.tvCancel) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 != null && bundle2.containsKey("imageUri")) {
            // A missing "bitmap" key reads as false, so the URI path is the default. If "imageUri"
            // itself is absent, nothing is loaded into the crop view.
            if (!bundle2.getBoolean("bitmap")) {
                String string = bundle2.getString("imageUri");
                // A key present with a null value makes checkNotNull throw during onCreate.
                Checks.checkNotNull(string);

                RequestManager requestManager = Glide.with(this);

                // Loads the image as a bitmap into the crop view target
                RequestBuilder requestBuilder = requestManager.asBitmap()
                        .diskCacheStrategy(CachePolicy.LOAD_POLICY).dontAnimate().load(string);
                // The target receives the bitmap asynchronously, after onCreate has returned.
                requestBuilder.into(new CropImageTarget(this));

            } else {
                Bitmap bitmap = AppState.sharedBitmap;
                Checks.checkNotNull(bitmap);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // The JPEG round trip gives the crop view a newly decoded Bitmap instead of the
                // shared AppState object itself.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                byte[] bytes = stream.toByteArray();
                Checks.checkNotNullExpressionValue("toByteArray(...)", bytes);

                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                getBinding().cropImageView.setImageBitmap(bitmap);
            }
        }
        getBinding().subtitleText.setOnClickListener((View.OnClickListener) this);
        getBinding().titleText.setOnClickListener((View.OnClickListener) this);
    }

    public CropImageActivity() {
        super(1);
    }
}
