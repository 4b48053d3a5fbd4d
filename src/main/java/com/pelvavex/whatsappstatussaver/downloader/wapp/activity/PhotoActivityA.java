/*
 * A full-screen photo preview that pages through AppState.photoList in a ViewPager2, starting at
 * the position passed in the launch extras. onCreate wires the pager, its page-change callback and
 * the tab listeners. The SHOWDOWNLOAD extra chooses between a download tab, whose label and
 * animation reflect the starting photo's isDownloaded state, and the home and downloads tabs. The
 * saved and status tabs are wired either way, and back passes leaving to AppState.showAdThenRun.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.adapters.MediaAdapter;
import app.binding.HiltInjectableActivity;
import app.binding2.MainScreenBinding;
import app.handlers.ActionRunnable;
import app.handlers.PageStepClickListener;
import app.handlers.PhotoActionClickListener;
import app.model.StatusMediaItem;
import pager.PageChangeCallback;
import ui.PositionClickListener;
import app.status.AppState;
import app.status.StatusFileManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoActivityA extends HiltInjectableActivity {
    /**
     * Points at the shared AppState.photoList itself, and that same list becomes the adapter's
     * items.
     */
    public ArrayList<StatusMediaItem> list;
    /**
     * Must be set before onCreate reaches the pager; while it is null, the reads below throw
     * UninitializedPropertyAccessException.
     */
    public MediaAdapter imageChangeAdapter;
    /**
     * Started on logoImage when the starting photo is not yet downloaded, and cleared when it is;
     * it must be set before download mode reads it.
     */
    public Animation downloadAnimation;
    public boolean isFromPrivate;
    public boolean showDownload;
    /**
     * The default start position when the extras lack a position, which means the first photo.
     */
    public static final int NO_POSITION_OFFSET = 0;

    public PhotoActivityA() {
        super(5);
    }

    @Override
    public void onBackAction() {
        exit();
    }

    public void exit() {
        // Passes the activity, the photo ad id, the network and ad controllers, an ActionRunnable
        // on this activity, a tag and an extra value to AppState.showAdThenRun.
        AppState.showAdThenRun(getActivity(), AppState.PHOTO_AD_ID, getInternetController(), getAdManager(), new ActionRunnable(3, this), AppState.PHOTO_TAG, AppState.PHOTO_EXTRA);
    }

    public MainScreenBinding binding;
    public StatusFileManager statusFileManager;


    public MainScreenBinding getBinding() {
        MainScreenBinding mainScreenBinding = this.binding;
        if (mainScreenBinding != null) {
            return mainScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().rootView);
        MainScreenBinding binding2 = getBinding();
        MaterialToolbar toolbar = binding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getString(R.string.title_preview);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setupToolbar(toolbar, string);

        Bundle extras = getIntent().getExtras();
        // Without extras, the screen keeps only its toolbar and nothing else is wired.
        if (extras == null) {
            return;
        }
        ArrayList<StatusMediaItem> list = AppState.photoList;
        this.list = list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            list = null;
        }
        // An empty list closes the screen at once, since there is nothing to page through.
        if (list.size() <= 0) {
            finish();
            return;
        }
        int position = extras.getInt("position", NO_POSITION_OFFSET);
        // menuButton and searchButton get the same listener type, told apart by 0 and 1.
        PageStepClickListener binding3 = new PageStepClickListener(binding2, 0);
        binding2.menuButton.setOnClickListener(binding3);
        PageStepClickListener binding4 = new PageStepClickListener(binding2, 1);
        binding2.searchButton.setOnClickListener(binding4);
        this.isFromPrivate = extras.getBoolean("isFromPrivate", false);
        this.showDownload = extras.getBoolean("SHOWDOWNLOAD", false);
        PageChangeCallback callback = new PageChangeCallback(this, 1, binding2);
        ViewPager2 pager = binding2.pager;
        pager.registerOnPageChangeCallback(callback);
        MediaAdapter imageAdapter = this.imageChangeAdapter;
        if (imageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageChangeAdapter");
            imageAdapter = null;
        }
        ArrayList<StatusMediaItem> list2 = this.list;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            list2 = null;
        }
        imageAdapter.items = list2;
        MediaAdapter imageAdapter2 = this.imageChangeAdapter;
        if (imageAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageChangeAdapter");
            imageAdapter2 = null;
        }
        pager.setAdapter(imageAdapter2);
        // false jumps straight to the start page without a smooth-scroll animation.
        pager.setCurrentItem(position, false);
        if (this.showDownload) {
            ArrayList<StatusMediaItem> list3 = this.list;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                list3 = null;
            }
            // Only the starting photo's state is read here, and position must lie within the list
            // or get throws.
            boolean download = ((StatusMediaItem) list3.get(position)).isDownloaded;

            View settingsButton = binding2.settingsButton;
            ImageView logoImage = binding2.logoImage;
            TextView titleText = binding2.titleText;
            // If downloaded, show the Downloaded label and settingsButton and stop the logo
            // animation. Otherwise show Download, hide settingsButton and animate the logo.
            if (download) {
                titleText.setText(getString(R.string.downloaded));
                settingsButton.setVisibility(View.VISIBLE);
                logoImage.clearAnimation();
                logoImage.setVisibility(View.GONE);
            } else {
                titleText.setText(getString(R.string.download));
                settingsButton.setVisibility(View.GONE);
                Animation animDownload = this.downloadAnimation;
                if (animDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animDownload");
                    animDownload = null;
                }
                logoImage.startAnimation(animDownload);
                logoImage.setVisibility(View.VISIBLE);
            }
            View contentTab = binding2.contentTab;
            contentTab.setVisibility(View.VISIBLE);
            contentTab.setOnClickListener(new PhotoActionClickListener(this, binding2, 0));
        } else {
            // Outside download mode, the home and downloads tabs are shown instead of contentTab,
            // and the home tab is tied to the start position.
            View homeTab = binding2.homeTab;
            homeTab.setVisibility(View.VISIBLE);
            View downloadsTab = binding2.downloadsTab;
            downloadsTab.setVisibility(View.VISIBLE);
            homeTab.setOnClickListener(new PositionClickListener(PhotoActivityA.this, position, 1));
            PhotoActionClickListener view3 = new PhotoActionClickListener(this, binding2, 1);
            downloadsTab.setOnClickListener(view3);
        }
        // The saved and status tabs are wired in both modes, with action codes 2 and 3 following
        // contentTab's 0 and the downloads tab's 1.
        PhotoActionClickListener view2 = new PhotoActionClickListener(this, binding2, 2);
        View savedTab = binding2.savedTab;
        savedTab.setOnClickListener(view2);
        PhotoActionClickListener view3 = new PhotoActionClickListener(this, binding2, 3);
        View statusTab = binding2.statusTab;
        statusTab.setOnClickListener(view3);
    }


}
