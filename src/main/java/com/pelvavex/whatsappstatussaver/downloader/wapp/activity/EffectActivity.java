/*
 * Lets the user tint an image with one of six colour overlays and save the result. onCreate loads
 * the image, either from a bitmap shared through AppState or from a URI through Glide. It then
 * shows the shared MediaScanner.effects list in a horizontal RecyclerView. Picking an item calls
 * onEffectSelected, which moves the adapter's selection and sets an OVERLAY colour filter on
 * ivPhotoFilter. Clicking an apply button passes an ActionRunnable to AppState.runAfterAd.
 * saveCroppedImage renders the filtered view into a private file named "croppedImage" and then
 * finishes the activity.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui2.ClickHost;
import app.binding.HiltInjectableActivity;
import callback.ItemClickCallback;
import app.binding2.RecyclerToolbarBinding;
import app.handlers.ActionRunnable;
import app.model.EffectModel;
import app.status.AppState;
import app.status.MediaScanner;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class EffectActivity extends HiltInjectableActivity implements ItemClickCallback, View.OnClickListener {
    public ClickHost effectAdapter;
    public boolean isBitmapSource;
    public RecyclerToolbarBinding binding;
    public RequestManager requestManager;

    public EffectActivity() {
        super(2);
    }

    /**
     * colorId is a colour resource id, turned into an ARGB int by ContextCompat. OVERLAY blends it
     * with the image pixels instead of painting over them. Each call replaces the previous filter,
     * so effects never stack.
     */
    public final void applyColorFilter(int colorId) {
        var colorFilter = ContextCompat.getColor(this, colorId);
        getBinding().ivPhotoFilter.setColorFilter(colorFilter, PorterDuff.Mode.OVERLAY);
    }

    /**
     * Filling the canvas with color_primary first makes transparent parts of the view come out in
     * that colour, since JPEG has no alpha. The view draws with its colour filter, so the file
     * holds the chosen effect. A failed compress or write is only printed, and RESULT_OK is still
     * set. An OutOfMemoryError skips setResult, but finish runs either way.
     */
    public static final void saveCroppedImage(EffectActivity activity) {
        try {
            final View viewToSave = activity.getBinding().ivPhotoFilter;
            // The bitmap takes the view's current laid-out size, so this only gives a useful image
            // after layout has happened.
            final var resultBitmap = Bitmap.createBitmap(viewToSave.getWidth(), viewToSave.getHeight(), Bitmap.Config.ARGB_8888);
            final var canvas = new Canvas(resultBitmap);
            canvas.drawColor(ContextCompat.getColor(activity, R.color.color_primary));
            viewToSave.draw(canvas);
            try(ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // Save to local file

                try(FileOutputStream fos = activity.openFileOutput("croppedImage", Context.MODE_PRIVATE)) {
                    fos.write(stream.toByteArray());
                }
            }
            catch (Exception e) {e.printStackTrace();}
            activity.setResult(RESULT_OK, new Intent());
        } catch (OutOfMemoryError ignored) {}
        activity.finish();
    }

    public final RecyclerToolbarBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View view) {
        boolean validView;
        // The id is boxed so that a null view gives null, which makes validView false rather than
        // throwing.
        var id = view != null ? view.getId() : null;
        validView = (id != null && id.intValue() == R.id.ivApply) || (id != null && id.intValue() == R.id.ivApplyA);
        if (validView) {
            // Saves the filtered image once the ad flow is done
            AppState.runAfterAd(getHostActivity(), AppState.adPlacementId, getInternetController(), getAdHelper(),
                    new ActionRunnable(1, this), AppState.fallbackPlacementId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindowController().setFlags(1);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        // Only ivApplyA is visible, but both buttons get this listener, so either one would
        // trigger the same flow.
        getBinding().ivApplyA.setVisibility(View.VISIBLE);
        getBinding().ivApply.setVisibility(View.GONE);
        var materialToolbar = getBinding().toolbar;
        var string = getString(R.string.str_effect);
        setupToolbar(materialToolbar, string);
        getBinding().ivApply.setOnClickListener(this);
        getBinding().ivApplyA.setOnClickListener(this);
        var extras = getIntent().getExtras();
        if (extras != null) {
            // The "imageUri" key gates both loading paths, including the bitmap path, which never
            // reads it.
            if (extras.containsKey("imageUri")) {
                isBitmapSource = extras.getBoolean("bitmap");
                extras.getString("imageName");
                // The shared bitmap goes through JPEG at quality 100 and is decoded again. The
                // ImageView therefore gets a new Bitmap rather than AppState.sharedBitmap itself,
                // and any alpha is lost.
                if (isBitmapSource) {
                    Bitmap bitmap = AppState.sharedBitmap;
                    var byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    var byteArray = byteArrayOutputStream.toByteArray();
                    var decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    getBinding().ivPhotoFilter.setImageBitmap(decodeByteArray);
                } else {
                    var string2 = extras.getString("imageUri");
                    try {
                        var requestManager = this.requestManager;
                        // Load errors and out-of-memory errors are swallowed, which leaves the
                        // preview empty.
                        requestManager.load(string2).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().into(getBinding().ivPhotoFilter);
                    } catch (Exception | OutOfMemoryError ignored) {}
                }
            }
        }
        // The list is static, so it is filled only while empty, which stops reopening from adding
        // duplicates. Its order, grey, blue, green, yellow, red, purple, must match the position
        // checks in onEffectSelected.
        ArrayList arrayList = MediaScanner.effects;
        if (arrayList.isEmpty()) {
            arrayList.add(new EffectModel(R.drawable.ic_effect_grey_new));
            arrayList.add(new EffectModel(R.drawable.ic_blue_light_new));
            arrayList.add(new EffectModel(R.drawable.ic_green_new));
            arrayList.add(new EffectModel(R.drawable.ic_yellow_new));
            arrayList.add(new EffectModel(R.drawable.ic_red_new));
            arrayList.add(new EffectModel(R.drawable.ic_purple_new));
        }
        // Selections persist in the shared list between activity instances, so every flag is
        // cleared before the adapter is built.
        var iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            var next = (EffectModel) iterator.next();
            next.isSelect = false;
        }
        this.effectAdapter = new ClickHost(this, this, arrayList);
        // Orientation 0 is horizontal, and the layout is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        var recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.effectAdapter);
    }

    @Override
    public final void onEffectSelected(int position) {
        var adapter = effectAdapter;
        // A selectedPosition of -1 means nothing is selected yet, so there is no old item to
        // clear.
        var previousSelectedIndex = adapter.selectedPosition;
        // Tapping the already selected item skips the adapter update but still reapplies its
        // filter below.
        if (previousSelectedIndex != position) {
            if (previousSelectedIndex != -1) {
                var arrayList2 = (ArrayList) adapter.items;
                ((EffectModel) arrayList2.get(previousSelectedIndex)).isSelect = false;
                adapter.refreshItem(adapter.selectedPosition);
            }
            adapter.selectedPosition = position;
            var arrayList3 = (ArrayList) adapter.items;
            ((EffectModel) arrayList3.get(position)).isSelect = true;
            adapter.refreshItem(position);
        }
        // For example, position 2 gives green_new. A position outside 0 to 5 leaves the current
        // filter unchanged.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            if (position == 5) {
                                applyColorFilter(R.color.purple_new);
                            }
                        } else { applyColorFilter(R.color.red_new); }
                    } else { applyColorFilter(R.color.yellow_new); }
                } else { applyColorFilter(R.color.green_new); }
            } else { applyColorFilter(R.color.blue_new); }
        } else { applyColorFilter(R.color.grey_new); }

    }
}
