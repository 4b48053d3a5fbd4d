/*
 * Routes one-argument callbacks to per-kind handlers, with target and extra holding the objects
 * each kind needs. invoke handles kind 5 (loading a media list into a grid fragment) and kind 6
 * (moving the shorts pager after an ad fails) itself. It forwards kinds 3 and 4 to onResult, which
 * marks a StatusMediaItem as downloaded and updates the screen that showed it. Every other kind
 * returns Unit without using its argument.
 */
package app.ui.actions;

import app.adapters.ShortsPagerAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;

import app.binding2.FragmentMediaBinding;
import app.binding2.ShortsFragmentBinding;

import extensions.ViewExtensions;




import java.util.ArrayList;
import java.util.HashMap;

import app.fragment.MediaGridFragment;

import app.model.StatusMediaItem;

import kotlin.Unit;



import app.shorts.ShortsFragment;

import app.status.AppState;
import app.status.ProgressListener;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Several callbacks share this class; kind selects which one runs.
public final class ActionContinuation extends Lambda implements Function1 {
   /**
    * kind is read by both invoke and onResult. onResult has its own branch only for 3, so kind 4
    * reaches its default branch.
    */
   public final int kind;
   /**
    * The type depends on kind: ExoPlayerActivityA for 3, StatusMediaItem for 4, MediaGridFragment
    * for 5 and ShortsFragmentBinding for 6.
    */
   public final Object target;
   /**
    * Paired with target per kind: StatusMediaItem for 3, PhotoActivityA for 4,
    * FragmentMediaBinding for 5 and ShortsFragment for 6. Kinds 3 and 4 hold the item and the
    * activity in opposite fields.
    */
   public final Object extra;
   public ActionContinuation(Object target,int kind,Object extra) {
      super(1);
      this.kind=kind;
      this.target=target;
      this.extra=extra;
   }


   @Override
   public final Object invoke(Object p) {
      int n=kind;
      Object param=extra;
      Object t=target;
      Unit unit=Unit.INSTANCE;
      // Kinds 0, 7 and any unlisted kind treat the argument as a Throwable and go to onFailure.
      // Kinds 1 and 2 go to applyToDatabase, and 3 and 4 go to onResult.
      // Kinds 0, 1, 2, 7 and the rest (library steps) now stand in LibraryContinuation.
      switch(n) {
         case 3:
            onResult((Boolean)p);
            return unit;
         case 4:
            onResult((Boolean)p);
            return unit;
         case 5:
            ArrayList list=(ArrayList)p;
            Intrinsics.checkNotNullParameter(list, "list");
            MediaGridFragment mediaGridFragment=(MediaGridFragment)t;
            int progress=0;
            // When the adapter is hidden, the list is dropped and no progress is reported, but the
            // loading view below is still hidden and permissionRequested is still cleared.
            if(!mediaGridFragment.getMediaAdapter().isHidden) {
               FragmentMediaBinding fragmentMediaBinding = (FragmentMediaBinding)param;
               ProgressListener progressListener = mediaGridFragment.sizeInterface;
               if(progressListener!=null) {
                  // The progress index is 0 for images and for any unmatched type, 1 for videos
                  // and 2 for saved. For example, TYPE_VIDEOS with 12 items reports onProgress(1,
                  // 12).
                  n=mediaGridFragment.dataType;
                  if(n!=AppState.TYPE_IMAGES) {
                     if(n!=AppState.TYPE_VIDEOS) {
                        if(n==AppState.TYPE_SAVED) {
                           progress=2;
                        }
                     }
                     else {
                        progress=1;
                     }
                  }
                  progressListener.onProgress(progress,list.size());
                  mediaGridFragment.getMediaAdapter().setItems(list);
                  // An empty list shows emptyView (0 is View.VISIBLE) and animates the arrow;
                  // otherwise emptyView is set to GONE (8).
                  if (list.size()==0) {
                     fragmentMediaBinding.emptyView.setVisibility(0);
                     ImageView ivWatchArrow = fragmentMediaBinding.ivWatchArrow;
                     Intrinsics.checkNotNullExpressionValue(ivWatchArrow, "ivWatchArrow");
                     ViewExtensions.animateArrow(ivWatchArrow);
                  }
                  else {
                     fragmentMediaBinding.emptyView.setVisibility(8);
                  }
               }
               else {
                  // A null sizeInterface raises Kotlin's uninitialized-property exception; the
                  // throw null after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("sizeInterface");
                  throw null;
               }
            }
            ((FragmentMediaBinding)param).loadingView.setVisibility(8);
            mediaGridFragment.permissionRequested = false;
            return unit;
         case 6:
            HashMap hash_map = (HashMap)p;
            // Only maps whose "AdsFail" value equals "ToMainFragment" act; any other map returns
            // Unit unchanged.
            if (Intrinsics.areEqual(hash_map.get("AdsFail"), "ToMainFragment")) {
               ShortsFragmentBinding shortsBinding = (ShortsFragmentBinding)t;
               int i = shortsBinding.viewPager.getCurrentItem();
               Object obj = hash_map.get("ObserveAdPosition");
               Intrinsics.checkNotNull(obj);
               // The key must be present (checkNotNull throws otherwise) and must hold a decimal
               // string, or parseInt throws NumberFormatException.
               int observePosition=Integer.parseInt((String)obj);
               if(observePosition==i) {
                  int next=i + 1;
                  ShortsPagerAdapter shortsPagerAdapter = ((ShortsFragment)param).pagerAdapter;
                  if(shortsPagerAdapter!=null) {
                     // The pager advances only when the next page comes before the last item. With
                     // 5 items on page 2, next is 3 and 3 < 4, so it moves; on page 3, next is 4,
                     // so it stays.
                     if(next<(shortsPagerAdapter.getItemCount()-1))
                        shortsBinding.viewPager.setCurrentItem(next);
                  }
                  else{
                     Intrinsics.throwUninitializedPropertyAccessException("shotsPagerAdapter");
                     throw null;
                  }
               }
            }
            return unit;
         default:
            return unit;
      }
   }

   /**
    * p is never read, so both branches act the same for true and false.
    */
   public final void onResult(boolean p) {
      int n=kind;
      Object param=extra;
      Object t=target;
      switch(n) {
         case 3:
            ExoPlayerActivityA exoPlayerActivity = (ExoPlayerActivityA) t;
            int i = ExoPlayerActivityA.DEFAULT_POSITION;
            Activity activity2 = exoPlayerActivity.getActivity();
            String string=exoPlayerActivity.getString(R.string.downloaded_successfully);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppState.showMessage(activity2,string);
            ((StatusMediaItem)param).isDownloaded=true;
            // Both the download icon and its label are set to GONE; either field being null raises
            // an uninitialized-property exception.
            ImageView imageView = exoPlayerActivity.ivDownload;
            if(imageView!=null) {
               imageView.setVisibility(8);
               View view = exoPlayerActivity.tvDownload;
               if(view!=null)
                  view.setVisibility(8);
               else{
                  Intrinsics.throwUninitializedPropertyAccessException("tvDownload");
                  throw null;
               }
            }
            else{
               Intrinsics.throwUninitializedPropertyAccessException("ivDownload");
               throw null;
            }
            return;
         default:
            ((StatusMediaItem)t).isDownloaded = true;
            PhotoActivityA activity1 = (PhotoActivityA)param;
            int position = PhotoActivityA.NO_POSITION_OFFSET;
            Activity activity = activity1.getActivity();
            String string2 = activity1.getString(R.string.downloaded_successfully);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            AppState.showMessage(activity, string2);
            // The settings button becomes visible and the logo's animation is cleared before the
            // logo is hidden.
            activity1.getBinding().settingsButton.setVisibility(0);
            activity1.getBinding().logoImage.clearAnimation();
            activity1.getBinding().logoImage.setVisibility(8);
            return;
      }
   }
}
