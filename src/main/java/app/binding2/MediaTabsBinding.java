/*
 * Holds typed references to the views of fragment_live_statuses_tab: a TabLayout, a ViewPager2,
 * two image buttons, a native_layout container and a bottom view. inflate creates the tree and
 * passes it to bind. bind resolves each required id in a fixed order and throws naming the first
 * absent one, so a returned binding never has a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_live_statuses_tab.
 */
public final class MediaTabsBinding {
  public final ConstraintLayout root;

  public final View bottomView;

  /**
   * Found by R.id.ivGrid and also exposed as actionButton.
   */
  public final ImageView ivGridToggle;

  /**
   * Found by R.id.ivOnSelection.
   */
  public final ImageView selectionButton;

  public final LinearLayout nativeLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /** ivGridToggle under the name the live tab host reads it by. */
  public final ImageView actionButton;

  public MediaTabsBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomView,
      @NonNull ImageView ivGridToggle,
      @NonNull ImageView selectionButton,
      @NonNull LinearLayout nativeLayout,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomView = bottomView;
    this.ivGridToggle = ivGridToggle;
    // Both fields point to one ImageView, so a listener or visibility change set through either
    // name applies to the same view.
    this.actionButton = ivGridToggle;
    this.selectionButton = selectionButton;
    this.nativeLayout = nativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MediaTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflation only uses parent for layout params; the view is added
    // below when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_statuses_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaTabsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here is kept in a field. The first null breaks out with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageView ivGridToggle = rootView.findViewById(id);
      if (ivGridToggle == null) {
        break missingId;
      }

      id = R.id.ivOnSelection;
      ImageView selectionButton = rootView.findViewById(id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new MediaTabsBinding((ConstraintLayout) rootView, bottomView, ivGridToggle, selectionButton, nativeLayout, tabLayout, viewPager);
    }
    // Example: if R.id.tabLayout is absent, bottom_view, ivGrid, ivOnSelection and native_layout
    // all pass. id stays at R.id.tabLayout, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
