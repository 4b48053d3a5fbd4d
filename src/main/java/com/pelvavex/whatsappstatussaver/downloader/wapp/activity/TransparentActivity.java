package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.content.Intent;
import android.os.Bundle;

import c5.ViewExtensionsKt;

import ha.ActivityTouchListener;

import id.BaseActivity;

import jd.ActivityClickListener;

import sd.ActivityTransparentBinding;

/**
 * A transparent [BaseActivity] that shows either the folders group or the notification group,
 * depending on whether it was opened from a notification.
 */
public final class TransparentActivity extends BaseActivity {

    public ActivityTransparentBinding binding;
    public boolean isFromNotification;

    public TransparentActivity() {
        super(1);
    }

    //region onCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is provided before this point; it is not inflated here.
        setContentView(binding.rootView);

        // Must run before the visibility calls below, which read isFromNotification; calling it
        // later would always show the folders group.
        getIntentData();

        // Exactly one of the two groups is visible at a time.
        ViewExtensionsKt.setVisible(binding.foldersGroup, !isFromNotification);
        ViewExtensionsKt.setVisible(binding.notificationGroup, isFromNotification);

        binding.overlay.setOnClickListener(new ActivityClickListener(this, 0));
        binding.overlay.setOnTouchListener(new ActivityTouchListener(2, this));

        binding.button.setOnClickListener(new ActivityClickListener(this, 1));
    }
    //endregion

    //region getIntentData
    /**
     * Extracts the needed data from the [intent].
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing intent, extras bundle or key leaves the flag false, so the folders
                // group is shown.
                isFromNotification = extras.getBoolean("isFromNotification", false);
            }
        }
    }
    //endregion

    //region Static
    public static final int DEFAULT_MODE = 0;
    //endregion

}
