/*
 * Hosts the private folder screen: a ViewPager2 of media pages tied to a TabLayout, a banner slot,
 * and a selection toolbar that replaces the normal toolbar while items are selected. Clicks on the
 * eight toolbar views all arrive in onClick. That method forwards option actions to
 * optionsCallBack, selection actions to toolbarCancelImageCallBack, and posts selection-mode
 * events to a shared LiveData. Two LiveData observers set up in onCreate, one on
 * AppState.selectionEvents and one on the data store flow, feed updates back in. Back presses
 * first cancel an open selection, and only otherwise finish with a result flagged "privateData".
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsHolder;
import app.binding.SwitchedCallback;
import app.binding2.ActivityPrivateBinding;
import app.callbacks.LifecycleListener;
import app.callbacks.SelectionListener;
import app.handlers.ActivityInjectorB;
import app.handlers.MainPagerAdapter;
import app.handlers.PhotoVideoRefreshCoroutine;
import app.handlers.PhotoVideoSelectionObserver;
import app.model.OnSelectionModel;
import app.shorts.state.TabTitleStrategy;
import app.status.AppState;
import app.status.StatusMediaUtils;

import androidx.lifecycle.FlowLiveDataConversions;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import com.google.android.material.tabs.TabLayoutMediator;



import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrivatePhotoVideoActivity extends ActivityInjectorB implements SelectionListener, View.OnClickListener {
   public static final int DEFAULT_STATE;
   public ActivityPrivateBinding binding;
   /**
    * Receives the delete, share and more actions; when it is null those actions are simply
    * ignored.
    */
   public SelectionListener optionsCallBack;
   /**
    * Receives cancel and select-all from the selection toolbar, and decides whether back cancels a
    * selection or leaves the screen.
    */
   public LifecycleListener toolbarCancelImageCallBack;
   /**
    * Tracks which icon the select-all button shows; it flips on each tap, before the callback is
    * told.
    */
   public boolean allSelected;
   /**
    * Starts at 1 and is incremented on each grid/list toggle tap, so the first tap makes it 2.
    */
   public int layoutType = 1;

   static {
      DEFAULT_STATE = 0;
   }

   /** showCollapsibleBanner under the name this screen calls. */
   public final void loadNativeAd(boolean enabled, LinearLayout frame, String fromScreen, String adUnitId, boolean visible) {
      showCollapsibleBanner(enabled, frame, fromScreen, adUnitId, visible);
   }

   public PrivatePhotoVideoActivity() {
      super(2);
   }

   @Override
   public final boolean onSupportNavigateUp() {
      // Delegates to I(), which returns true so the up navigation counts as handled.
      return I();
   }

   public final boolean I() {
      this.handleBack();
      return true;
   }

   @Override
   public final void onBackAction() {
      handleBack();
   }

   /**
    * While the selection toolbar is visible and a cancel callback is set, back only cancels the
    * selection and the screen stays open. Otherwise it finishes with RESULT_OK and the boolean
    * extra "privateData" set to true.
    */
   public final void handleBack() {
      if (this.toolbarCancelImageCallBack != null && this.getBinding().selectionToolbar.getVisibility() == View.VISIBLE) {
         LifecycleListener callback = this.toolbarCancelImageCallBack;
         if (callback != null) {
            callback.onCancel();
            return;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarCancelImageCallBack");
            throw null;
         }
      }
      Intent intent = new Intent();
      intent.putExtra("privateData", true);
      this.setResult(-1, intent);
      this.finish();
   }

   public final ActivityPrivateBinding getBinding() {
      ActivityPrivateBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Shows both the grid/list and the selection toggles only when count is above zero, for example
    * after items load; zero hides them.
    */
   public final void setSelectionIconsVisible(int count) {
      ActivityPrivateBinding viewBinding = this.getBinding();
      ImageView selectionToggle = viewBinding.selectionToggle;
      ImageView gridListToggle = viewBinding.gridListToggle;
      if (count > 0) {
         gridListToggle.setVisibility(View.VISIBLE);
         selectionToggle.setVisibility(View.VISIBLE);
      } else {
         gridListToggle.setVisibility(View.GONE);
         selectionToggle.setVisibility(View.GONE);
      }
   }

   @Override
   public final void onOptionsAction() {
      SelectionListener callback = this.optionsCallBack;
      if (callback != null) {
         if (callback != null) {
            callback.onOptionsAction();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("optionsCallBack");
            throw null;
         }
      }
   }

   /**
    * Always switches to the selection toolbar, whatever the count. With count 3 the title reads "3
    * " followed by the selected-items string and the action row shows; with 0 the title becomes
    * the select-items prompt and the actions are hidden.
    */
   public final void updateSelectionCount(int count) {
      ActivityPrivateBinding viewBinding = this.getBinding();
      View selectionActions = viewBinding.selectionActions;
      if (count > 0) {
         String text = count + " " + this.getString(R.string.str_selected);
         viewBinding.selectionTitle.setText(text);
         selectionActions.setVisibility(View.VISIBLE);
      } else {
         ActivityPrivateBinding titleBinding = this.getBinding();
         String text = this.getString(R.string.select_items);
         titleBinding.selectionTitle.setText(text);
         selectionActions.setVisibility(View.GONE);
      }

      viewBinding.selectionToolbar.setVisibility(View.VISIBLE);
      viewBinding.toolbar.setVisibility(View.GONE);
   }

   /** styleTab under the name the pager callback calls for the tabs not selected. */
   public final void openMediaItem(int position) {
      styleTab(position);
   }

   /** The activity the tab styles are resolved against, under the two names the tab code uses. */
   public final Activity getTabStyle() {
      return getActivity();
   }

   public final Activity getHostContext() {
      return getActivity();
   }

   /**
    * Tabs that don't exist at that position return null and are skipped, so an out-of-range
    * position does nothing.
    */
   public final void styleTab(int position) {
      TabLayout.Tab tab = this.getBinding().tabLayout.getTabAt(position);
      if (tab != null) {
         StatusMediaUtils.applyTabStyle(tab, this.getTabStyle());
      }
   }

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "p0");
      ActivityPrivateBinding viewBinding = this.getBinding();
      // The icon and the label of each action share one handler, so tapping either has the same
      // effect.
      if (Intrinsics.areEqual(view, viewBinding.optionsIcon) ? true : Intrinsics.areEqual(view, viewBinding.optionsLabel)) {
         this.onOptionsAction();
      } else if (Intrinsics.areEqual(view, viewBinding.secondaryIcon) ? true : Intrinsics.areEqual(view, viewBinding.secondaryLabel)) {
         this.onSecondaryAction();
      } else if (Intrinsics.areEqual(view, viewBinding.selectAllIcon)) {
         // Without a cancel callback, select-all does nothing: the flag and icon stay as they are.
         if (this.toolbarCancelImageCallBack != null) {
            if (this.allSelected) {
               this.allSelected = false;
               this.getBinding().selectAllIcon.setImageResource(R.drawable.no_selected);
            } else {
               this.allSelected = true;
               this.getBinding().selectAllIcon.setImageResource(R.drawable.all_selected);
            }

            LifecycleListener callback = this.toolbarCancelImageCallBack;
            if (callback != null) {
               callback.onSelectAll();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("toolbarCancelImageCallBack");
               throw null;
            }
         }
      } else if (Intrinsics.areEqual(view, viewBinding.cancelSelection)) {
         LifecycleListener callback = this.toolbarCancelImageCallBack;
         if (callback != null) {
            callback.onCancel();
         }
      } else if (Intrinsics.areEqual(view, viewBinding.gridListToggle)) {
         try {
            // The analytics instance is created lazily; if no instance and no application context
            // exist, the thrown exception is swallowed and only the event is lost.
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
            String event = StringsKt.trim("Grid_List").toString();
            Bundle params = new Bundle();
            analytics.logEvent(event, params);
         } catch (Exception e) {
         }

         // The counter is bumped before the coroutine starts, so the coroutine runs with the new
         // layoutType value. The coroutine is launched in the lifecycle scope, so it is cancelled
         // when the activity is destroyed.
         ++this.layoutType;
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoVideoRefreshCoroutine(this, null));
      } else if (Intrinsics.areEqual(view, viewBinding.selectionToggle)) {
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
            String event = StringsKt.trim("On_Selection").toString();
            Bundle params = new Bundle();
            analytics.logEvent(event, params);
         } catch (Exception e) {
         }

         // picks the media type of the currently selected bottom tab
         int bottomIndex = StatusMediaUtils.lastBottomIndex;
         // Bottom index 0 maps to photos, 1 to videos and 2 to audio, the pager's page types; any
         // other value maps to photos.
         // The event is tagged "Private".
         StatusMediaUtils.liveEvents.setValue(new OnSelectionModel(bottomIndex != 0 ? bottomIndex != 1 ? bottomIndex != 2 ? AppState.TYPE_PHOTO : AppState.TYPE_AUDIO : AppState.TYPE_VIDEO : AppState.TYPE_PHOTO, "Private"));
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The binding must exist before setContentView; getBinding throws otherwise.
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);

      // One "Private_Folder" event is logged per creation of the activity, so a configuration
      // change logs it again.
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
         String event = StringsKt.trim("Private_Folder").toString();
         Bundle params = new Bundle();
         analytics.logEvent(event, params);
      } catch (Exception e) {
      }

      MaterialToolbar toolbar = this.getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
      String title = this.getString(R.string.str_title_private_folder);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      this.setupToolbar(toolbar, title);
      // Observed with this activity as owner, so updates arrive only while it is at least started
      // and stop when it is destroyed.
      LiveData selectionEvents = AppState.selectionEvents;
      PhotoVideoSelectionObserver selectionObserver = new PhotoVideoSelectionObserver(this, 1);
      selectionEvents.observe(this, new SwitchedCallback(7, selectionObserver));
      // The banner is requested as enabled only when both AppState flags are true; the slot is
      // always passed with visible set to true.
      boolean showAd = AppState.showNativeAd && AppState.bannerAdEnabled;
      LinearLayout nativeLayout = this.getBinding().nativeLayout;
      Intrinsics.checkNotNullExpressionValue(nativeLayout, "nativeLayout");
      String bannerId = this.getString(R.string.collapsable_banner_private_folder);
      Intrinsics.checkNotNullExpressionValue(bannerId, "getString(...)");
      this.loadNativeAd(showAd, nativeLayout, "pivate_folder", bannerId, true);
      MainPagerAdapter pagerAdapter = new MainPagerAdapter(this, 0);
      ViewPager2 viewPager = this.getBinding().viewPager;
      // The adapter must be set before TabLayoutMediator.attach, which throws when the ViewPager2
      // has no adapter.
      viewPager.setAdapter(pagerAdapter);
      ActivityPrivateBinding tabBinding = this.getBinding();
      TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(2, this);
      TabLayout tabLayout = tabBinding.tabLayout;
      new TabLayoutMediator(tabLayout, viewPager, tabTitleStrategy).attach();
      viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.c_2(2, this));
      ActivityPrivateBinding clickBinding = this.getBinding();
      // All eight views route to onClick, which tells them apart by identity against the binding's
      // views.
      clickBinding.optionsIcon.setOnClickListener(this);
      clickBinding.secondaryIcon.setOnClickListener(this);
      clickBinding.secondaryLabel.setOnClickListener(this);
      clickBinding.optionsLabel.setOnClickListener(this);
      clickBinding.gridListToggle.setOnClickListener(this);
      clickBinding.selectionToggle.setOnClickListener(this);
      clickBinding.selectAllIcon.setOnClickListener(this);
      clickBinding.cancelSelection.setOnClickListener(this);
      // Data store preferences are turned into lifecycle-aware LiveData so that changes reach the
      // observer only while this screen is active.
      LiveData preferences = FlowLiveDataConversions.asLiveData(this.getDataStoreManager().dataFlow());
      PhotoVideoSelectionObserver preferenceObserver = new PhotoVideoSelectionObserver(this, 0);
      preferences.observe(this, new SwitchedCallback(7, preferenceObserver));
   }

   @Override
   public final void onQuaternaryAction() {
   }

   @Override
   public final void onSecondaryAction() {
      SelectionListener callback = this.optionsCallBack;
      if (callback != null) {
         if (callback != null) {
            callback.onSecondaryAction();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("optionsCallBack");
            throw null;
         }
      }
   }

   @Override
   public final void onQuinaryAction() {
   }

   @Override
   public final void onTertiaryAction() {
      SelectionListener callback = this.optionsCallBack;
      if (callback != null) {
         if (callback != null) {
            callback.onTertiaryAction();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("optionsCallBack");
            throw null;
         }
      }
   }

   /** The selection bar's actions (delete, share, more, download, sort) under this screen's slot names. */
   @Override
   public final void onDelete() {
      onOptionsAction();
   }

   @Override
   public final void onShare() {
      onSecondaryAction();
   }

   @Override
   public final void onMore() {
      onTertiaryAction();
   }

   @Override
   public final void onDownload() {
      onQuaternaryAction();
   }

   @Override
   public final void onSort() {
      onQuinaryAction();
   }
}
