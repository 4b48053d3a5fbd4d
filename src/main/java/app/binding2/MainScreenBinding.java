package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Groups the main screen's toolbar, pager, buttons and tab layouts under one root.
 */
public final class MainScreenBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentTab;

  public final ConstraintLayout downloadsTab;

  public final ConstraintLayout homeTab;

  public final ImageView logoImage;

  public final AppCompatImageView menuButton;

  public final ViewPager2 pager;

  public final AppCompatImageView searchButton;

  public final ConstraintLayout savedTab;

  public final AppCompatImageView settingsButton;

  public final ConstraintLayout statusTab;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  /**
   * Five tabs share the ConstraintLayout type and three buttons share AppCompatImageView, so a
   * swapped argument still compiles. Keep the exact order of this signature.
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

}
