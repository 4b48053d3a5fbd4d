/*
 * Shows one image passed in through the intent extras "imageUri" and "imageName", with a grid of
 * edit options under it. onCreate loads the image into the photo view with Glide, makes sure the
 * shared option list holds crop and effect, and binds that list to a two-column RecyclerView whose
 * adapter reports taps back through onItemClick. onOptionSelected turns a tapped position into an
 * analytics event plus either a crop or effect screen started through the launcher registered in
 * the constructor, or a confirmation dialog. Going back always finishes with RESULT_OK and an
 * empty intent.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.analytics.AnalyticsHolder;
import app.binding.HiltInjectableActivity;
import app.binding2.PhotoEditBinding;
import app.callbacks.ItemClickCallback;
import app.handlers.DialogDismissListener;
import app.model.EditOptionModel;
import app.shorts.state.TabTitleStrategy;
import app.status.AppState;
import app.status.MediaScanner;
import app.ui.ClickDispatcher;
import app.ui2.ClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.load.engine.DiskCacheStrategy;



import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoEditActivity extends HiltInjectableActivity implements ItemClickCallback {
   public static final int DEFAULT_CODE;
   public MediaAdapter photoEditAdapter;
   public PhotoEditBinding binding;
   /**
    * Forwarded as the boolean "bitmap" extra to both the crop and the effect screen.
    */
   public boolean hasBitmap;
   public RequestManager requestManager;
   /**
    * Both strings start empty rather than null, so they can be put into intents even when the
    * incoming extras had no "imageUri"; onCreate overwrites them only when that key is present.
    */
   public String imageUri = "";
   public String imageName = "";
   /**
    * One launcher serves both the crop and the effect screen, so results from either come back to
    * the callback given at registration.
    */
   public final ActivityResultLauncher activityLauncher;

   static {
      DEFAULT_CODE = 0;
   }

   public PhotoEditActivity() {
      super(6);
      // Registration happens in the constructor because the Activity Result API requires it before
      // the activity reaches STARTED; registering later, for example inside a click handler,
      // throws.
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      this.activityLauncher = this.registerForActivityResult(contract, new TabTitleStrategy(1, this));
   }

   @Override
   public final void onBackAction() {
      handleBack();
   }

   /**
    * -1 is Activity.RESULT_OK; the empty intent carries no extras, so the caller only learns that
    * this screen closed normally.
    */
   public final void handleBack() {
      this.setResult(-1, new Intent());
      this.finish();
   }

   /**
    * The dialog is created before the two listeners are attached because both listeners are handed
    * that dialog instance.
    */
   public final void showDeleteDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // Inflated with a null parent because the AlertDialog supplies the container once setView is
      // called.
      View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_delete, null);
      Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
      TextView deleteView = dialogView.findViewById(R.id.tvDelete);
      TextView cancelView = dialogView.findViewById(R.id.tvCancel);
      builder.setView(dialogView);
      AlertDialog dialog = builder.create();
      cancelView.setOnClickListener(new DialogDismissListener(dialog, 2));
      deleteView.setOnClickListener(new ClickDispatcher(this, 2, dialog));
      dialog.show();
   }

   /**
    * Returns the binding or throws UninitializedPropertyAccessException, so every view access in
    * this class fails loudly if the binding has not been assigned yet.
    */
   public final PhotoEditBinding getBinding() {
      PhotoEditBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      MaterialToolbar toolbar = this.getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
      String title = this.getString(R.string.edit);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      this.setupToolbar(toolbar, title);
      this.getBinding().toolbarAction.setVisibility(View.VISIBLE);
      // Clears the bitmap slot held in AppState before this screen shows its own image from the
      // intent.
      AppState.sharedBitmap = null;
      Bundle extras = this.getIntent().getExtras();
      // Without an "imageUri" extra nothing is loaded: the preview stays empty and imageUri stays
      // "".
      if (extras != null && extras.containsKey("imageUri")) {
         this.imageUri = extras.getString("imageUri");
         this.imageName = extras.getString("imageName");
         try {
            // If requestManager was never set, the exception thrown here is caught below, so the
            // screen still opens with an empty preview instead of crashing.
            RequestManager manager = this.requestManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("requestManager");
               throw null;
            }
            String uri = this.imageUri;
            // An "imageUri" key mapped to null makes this check throw, which the same catch also
            // absorbs.
            Intrinsics.checkNotNull(uri);
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
            // dontAnimate shows the image without a fade.
            manager.load(uri)
                  .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(this.getBinding().photoView);
         } catch (Exception | OutOfMemoryError e) {
            // the preview is optional; a failed load leaves it empty
         }
      }

      PhotoEditBinding viewBinding = this.getBinding();
      ClickListener clickListener = new ClickListener(7, this);
      viewBinding.toolbarAction.setOnClickListener(clickListener);
      // The option list is a shared static list and is filled only while empty, so recreating this
      // activity does not add duplicates. The insertion order puts crop at position 0 and effect
      // at position 1, which is the numbering onOptionSelected relies on.
      ArrayList options = MediaScanner.editOptions;
      if (options.isEmpty()) {
         options.add(new EditOptionModel(R.string.str_crop, R.drawable.crop_a));
         options.add(new EditOptionModel(R.string.str_effect, R.drawable.effect_a));
      }

      this.photoEditAdapter = new MediaAdapter(this, this, options);
      PhotoEditBinding listBinding = this.getBinding();
      // Two columns, so the two default options sit side by side on one row.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      RecyclerView optionsList = listBinding.optionsList;
      optionsList.setLayoutManager(layoutManager);
      MediaAdapter adapter = this.photoEditAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("photoEditAdapter");
         throw null;
      }
      optionsList.setAdapter(adapter);
   }

   @Override
   public final void onItemClick(int position) {
      onOptionSelected(position);
   }

   /**
    * Maps an adapter position to an action: 0 logs "SS_Edit_Crop" and starts CropImageActivity, 1
    * starts EffectActivity and logs "SS_Edit_Effect", 2 and 3 each log their own event and open
    * the confirmation dialog. Any other position, for example 5, does nothing.
    */
   public final void onOptionSelected(int position) {
      ActivityResultLauncher launcher = this.activityLauncher;
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               if (position == 3) {
                  try {
                     // The shared FirebaseAnalytics instance is created lazily from the
                     // application context. If that context is also null, the
                     // uninitialized-property exception below is caught, the event is dropped, and
                     // the dialog is still shown.
                     if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                           FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                           Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                           AnalyticsHolder.firebaseAnalytics = instance;
                        }
                     }
                     FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                     if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                     }
                     String event = StringsKt.trim("SS_Edit_Delete").toString();
                     Bundle params = new Bundle();
                     analytics.logEvent(event, params);
                  } catch (Exception e) {
                  }

                  // The dialog is opened outside the try, so a failure while logging cannot stop
                  // it from appearing.
                  this.showDeleteDialog();
               }
            } else {
               // Position 2 logs its own event and then opens the same confirmation dialog that
               // position 3 uses.
               try {
                  if (AnalyticsHolder.firebaseAnalytics == null) {
                     Context context = WhatsAppStatusApp.applicationContext;
                     if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                     }
                  }
                  FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                  if (analytics == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                     throw null;
                  }
                  String event = StringsKt.trim("SS_Edit_Save").toString();
                  Bundle params = new Bundle();
                  analytics.logEvent(event, params);
               } catch (Exception e) {
               }

               this.showDeleteDialog();
            }
         } else {
            // The effect screen receives the image URI, the name and the flag; the crop screen
            // below gets only the URI and the flag.
            Intent intent = new Intent(this, EffectActivity.class);
            intent.putExtra("imageUri", this.imageUri);
            intent.putExtra("imageName", this.imageName);
            intent.putExtra("bitmap", this.hasBitmap);
            launcher.launch(intent);

            try {
               if (AnalyticsHolder.firebaseAnalytics == null) {
                  Context context = WhatsAppStatusApp.applicationContext;
                  if (context != null) {
                     FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                     Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                     AnalyticsHolder.firebaseAnalytics = instance;
                  }
               }
               FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
               if (analytics == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                  throw null;
               }
               String event = StringsKt.trim("SS_Edit_Effect").toString();
               Bundle params = new Bundle();
               analytics.logEvent(event, params);
            } catch (Exception e) {
            }
         }
      } else {
         // For crop, the event is logged before the launch. The launch has its own catch, so a
         // failure to start the crop screen leaves this screen unchanged.
         try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
               Context context = WhatsAppStatusApp.applicationContext;
               if (context != null) {
                  FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                  Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                  AnalyticsHolder.firebaseAnalytics = instance;
               }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
               throw null;
            }
            String event = StringsKt.trim("SS_Edit_Crop").toString();
            Bundle params = new Bundle();
            analytics.logEvent(event, params);
         } catch (Exception e) {
         }

         try {
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("imageUri", this.imageUri);
            intent.putExtra("bitmap", this.hasBitmap);
            launcher.launch(intent);
         } catch (Exception | OutOfMemoryError e) {
         }
      }
   }
}
