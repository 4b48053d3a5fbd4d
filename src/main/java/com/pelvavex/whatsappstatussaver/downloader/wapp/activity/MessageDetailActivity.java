/*
 * Shows a message thread screen whose title and avatar come from the static messageText and
 * previewBitmap, so callers must set both before starting it. onCreate binds the layout, sets up a
 * native ad labelled Message_Detail, and wires the back button and the toolbar. It then observes
 * the view model's messages LiveData and, once the adapter is attached, a transformed stream of
 * the app DataStore's data; an ActivityCallback handles each stream. The list uses a reversed
 * vertical layout.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import androidx.datastore.core.DataStore;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchedCallback;

import androidx.lifecycle.FlowLiveDataConversions;

import app.callbacks.ActivityCallback;
import app.handlers.ActivityInjectorA;
import app.handlers.ActivityProvider;
import app.handlers.ScopedProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import app.adapters.MessageAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ClickListener;

import kotlinx.coroutines.flow.Flow;

import app.binding2.ListScreenBinding;

import coroutines.FlowTransform;

import app.status.AppState;
import app.status.DataStoreHolder;

import kotlin.jvm.internal.Reflection;

public final class MessageDetailActivity extends ActivityInjectorA {

    /**
     * Static, so it keeps the last bitmap assigned after this activity is gone; onCreate reads it
     * once.
     */
    public static Bitmap previewBitmap;
    public MessageAdapter messageAdapter;
    public ListScreenBinding binding;
    /**
     * Copied from AppState.defaultStartMode when each instance is constructed.
     */
    public int startMode = AppState.defaultStartMode;

    public final ViewModelLazy viewModel$delegate;


    public static String messageText = "";

    public MessageDetailActivity() {
        super(0);
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        // Resolves MessageViewModel lazily. ActivityProvider(this, 1) supplies the store,
        // ActivityProvider(this, 0) the factory, and ScopedProvider the creation extras, so the
        // model is first created when onCreate calls getValue.
        viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MessageViewModel.class),
                new ActivityProvider(this, 1),
                factoryProducer,
                new ScopedProvider(null, 0, this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return I();
    }

    /**
     * Runs the shared back handling and reports the up navigation as handled.
     */
    public final boolean I() {
        onBackAction();
        return true;
    }

    public final ListScreenBinding getBinding() {
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return listScreenBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);

        // Errors from ad setup are caught, so the rest of the screen still builds.
        try {
            String adUnit = AppState.nativeAdUnitId;
            boolean adStatus = AppState.showNativeAd;
            LinearLayout nativeAdLayout = getBinding().nativeLayout;
            Intrinsics.checkNotNullExpressionValue(nativeAdLayout, "nativeLayout");
            setupAd(adUnit, adStatus, nativeAdLayout, 4, "Message_Detail", true);
        } catch (Exception e) {
        }

        getBinding().backButton.setOnClickListener(new ClickListener(6, this));
        getBinding().titleText.setText(messageText);
        getBinding().avatarImage.setImageBitmap(previewBitmap);

        MaterialToolbar materialToolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
        setupToolbar(materialToolbar, "");

        LiveData messages = ((MessageViewModel) viewModel$delegate.getValue()).messages;
        messages.observe(this, new SwitchedCallback(4, new ActivityCallback(this, 0)));

        this.messageAdapter = new MessageAdapter(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        // Orientation 1 is vertical and reverseLayout is true, so the first item is drawn at the
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, true));
        MessageAdapter messageAdapter = this.messageAdapter;
        if (messageAdapter != null) {
            recyclerView.setAdapter(messageAdapter);
            Flow data = ((DataStore) DataStoreHolder.getDataStore(getDataStoreManager()
                    .context))
                    .getData();
            // The DataStore's data flow is wrapped in FlowTransform and turned into LiveData. That
            // LiveData is observed with this activity's lifecycle, so updates stop when the
            // activity is destroyed.
            FlowLiveDataConversions.asLiveData(new FlowTransform(data, 4))
                    .observe(this, new SwitchedCallback(4, new ActivityCallback(this, 1)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messageDetailAdapter");
            throw null;
        }
    }
}
