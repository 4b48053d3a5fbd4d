/*
 * Binds the activity_photo_a layout into an immutable holder of twelve child views plus the
 * ConstraintLayout root. bind looks up twenty ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent; eight of those views are only required
 * to exist and are not kept. inflate creates the tree and then defers to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class MainScreenBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from the ConstraintLayout with id ivDownload.
   */
  public final ConstraintLayout contentTab;

  /**
   * Bound from the ConstraintLayout with id ivEdit.
   */
  public final ConstraintLayout downloadsTab;

  /**
   * Bound from the ConstraintLayout with id ivDelete.
   */
  public final ConstraintLayout homeTab;

  /**
   * Bound from the ImageView with id animationView.
   */
  public final ImageView logoImage;

  /**
   * Bound from the view with id imageView2.
   */
  public final AppCompatImageView menuButton;

  /**
   * Bound from the ViewPager2 with id viewPager2.
   */
  public final ViewPager2 pager;

  /**
   * Bound from the view with id imageView3.
   */
  public final AppCompatImageView searchButton;

  /**
   * Bound from the ConstraintLayout with id ivShare.
   */
  public final ConstraintLayout savedTab;

  /**
   * Bound from the view with id ivDone.
   */
  public final AppCompatImageView settingsButton;

  /**
   * Bound from the ConstraintLayout with id ivRepost.
   */
  public final ConstraintLayout statusTab;

  public final MaterialToolbar toolbar;

  /**
   * Bound from the TextView with id txtDownload.
   */
  public final TextView titleText;

  /**
   * Parameters follow the order of the lookups in bind, not the order of the field declarations.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull AppCompatImageView menuButton, @NonNull AppCompatImageView searchButton,
      @NonNull ConstraintLayout homeTab, @NonNull AppCompatImageView settingsButton,
      @NonNull ConstraintLayout contentTab, @NonNull ConstraintLayout downloadsTab,
      @NonNull ConstraintLayout statusTab, @NonNull ConstraintLayout savedTab,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.menuButton = menuButton;
    this.searchButton = searchButton;
    this.homeTab = homeTab;
    this.settingsButton = settingsButton;
    this.contentTab = contentTab;
    this.downloadsTab = downloadsTab;
    this.statusTab = statusTab;
    this.savedTab = savedTab;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.pager = pager;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent, needed non-null only when attachToParent is true, supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.activity_photo_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The barrier and the five ic_ images are required to exist but are only checked, not
      // stored.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = rootView.findViewById(id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_private;
      ImageView icPrivate = rootView.findViewById(id);
      if (icPrivate == null) {
        break missingId;
      }

      id = R.id.ic_repost;
      ImageView icRepost = rootView.findViewById(id);
      if (icRepost == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ConstraintLayout homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ConstraintLayout contentTab = rootView.findViewById(id);
      if (contentTab == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ConstraintLayout downloadsTab = rootView.findViewById(id);
      if (downloadsTab == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      // ivPrivate and llShareSave below are likewise presence checks only; they sit between stored
      // views, so their absence still reports their own id.
      ConstraintLayout ivPrivate = rootView.findViewById(id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivRepost;
      ConstraintLayout statusTab = rootView.findViewById(id);
      if (statusTab == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ConstraintLayout savedTab = rootView.findViewById(id);
      if (savedTab == null) {
        break missingId;
      }

      id = R.id.llShareSave;
      ConstraintLayout llShareSave = rootView.findViewById(id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // ConstraintLayout.
      return new MainScreenBinding((ConstraintLayout) rootView, logoImage, menuButton, searchButton, homeTab, settingsButton, contentTab, downloadsTab, statusTab, savedTab, toolbar, titleText, pager);
    }
    // Reached only through a break, when id holds the first missing view's id; a layout with
    // everything but viewPager2 reports R.id.viewPager2, the last in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
