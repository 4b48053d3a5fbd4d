/*
 * Turns the saved-statuses tab layout into typed references to its grid toggle, selection icon,
 * native layout, tab strip and pager. inflate builds the layout unattached, adds it to the parent
 * only when asked, and passes it to bind. bind looks up five views by ID in order and stops at the
 * first one missing, throwing NullPointerException with that ID's resource name. gridToggle is
 * also stored as leftArrow, so both fields hold the same ImageView.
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
 * View binding for layout fragment_downloaded_statuses_tab.
 */
public final class TabsBinding {
  public final ConstraintLayout root;

  public final ImageView gridToggle;

  public final ImageView rightArrow;

  public final LinearLayout nativeLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /** gridToggle under the name the saved tab host reads it by. */
  public final ImageView leftArrow;

  public TabsBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView gridToggle,
      @NonNull ImageView rightArrow,
      @NonNull LinearLayout nativeLayout,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.gridToggle = gridToggle;
    this.leftArrow = gridToggle;
    this.rightArrow = rightArrow;
    this.nativeLayout = nativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false keeps inflate returning the layout root; with attachToParent true the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_downloaded_statuses_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the first missing
    // view. For example, a layout lacking viewPager2 but having the other four reports viewPager2.
    int id;
    missingId: {
      id = R.id.ivGrid;
      ImageView gridToggle = rootView.findViewById(id);
      if (gridToggle == null) {
        break missingId;
      }

      id = R.id.ivOnSelection;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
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

      // The root must itself be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new TabsBinding((ConstraintLayout) rootView, gridToggle, rightArrow, nativeLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
