/*
 * Gives typed access to the views of activity_main_a: a pager, bottom navigation, toolbar,
 * selection bar and app switch icons. inflate builds and optionally attaches the tree, then hands
 * it to bind. bind resolves each required ID in order and throws NullPointerException naming the
 * first absent one. Otherwise it passes the views to the constructor. The constructor also stores
 * several of those same view objects under second, or third, field names. Those fields are
 * aliases, not separate views, and bind's lookups are the reference for which layout ID each field
 * holds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_main_a.
 */
public final class MainActivityBinding {
  public final ConstraintLayout root;

  /**
   * Holds the ImageView with ID animationView.
   */
  public final ImageView imgDownloadAnim;

  public final BottomNavigationView bottomNavigation;

  /**
   * Holds the ConstraintLayout with ID clPrivate; tabActionView refers to the same object.
   */
  public final ConstraintLayout btnSort;

  /**
   * Holds the CardView with ID cvToolbar.
   */
  public final CardView navigationCard;

  public final ImageView btnCancel;

  /**
   * Holds the ImageView with ID ivDayNight.
   */
  public final ImageView btnMenu;

  /**
   * Holds the ConstraintLayout with ID ivDelete.
   */
  public final ConstraintLayout btnDelete;

  /**
   * Holds the ConstraintLayout with ID ivDownload.
   */
  public final ConstraintLayout btnDownload;

  public final ImageView ivPremium;

  public final ImageView ivPrivate;

  /**
   * Holds the ConstraintLayout with ID ivRepost.
   */
  public final ConstraintLayout btnMore;

  public final ImageView imgSelectAll;

  /**
   * Holds the ConstraintLayout with ID ivShare.
   */
  public final ConstraintLayout btnShare;

  public final ImageView ivWhatsApp;

  /**
   * Holds the ConstraintLayout with ID llShareSave.
   */
  public final ConstraintLayout layoutSelectionActions;

  /**
   * Holds the ConstraintLayout with ID selected_cl; selectionLayout refers to the same object.
   */
  public final ConstraintLayout layoutSelection;

  /**
   * Holds the plain View with ID space.
   */
  public final View txtDownloadingPercentage;

  public final View spaceView;

  public final ConstraintLayout topCl;

  public final TextView tvTitle;

  /**
   * Holds the TextView with ID tvqtySeletced; selectionText refers to the same object.
   */
  public final TextView txtFileCount;

  /** layoutSelection and txtFileCount under the names MainActivityUpdater reads. */
  public final ConstraintLayout selectionLayout;

  public final TextView selectionText;

  /**
   * Holds the ConstraintLayout with ID unselected_cl.
   */
  public final ConstraintLayout layoutToolbar;

  public final ViewPager2 viewPager;

  /**
   * Holds the ImageView with ID whatsapp_business_selected.
   */
  public final ImageView tvWpBusiness;

  /**
   * Holds the ImageView with ID whatsapp_business_unselected.
   */
  public final ImageView imgWABusiness;

  /**
   * Holds the ImageView with ID whatsapp_selected.
   */
  public final ImageView imgWhatsApp;

  /**
   * Holds the LinearLayout with ID whatsapp_selection; btnSwitchWhatsApp refers to the same
   * object.
   */
  public final LinearLayout whatsappSelection;

  /**
   * Holds the ImageView with ID whatsapp_unselected.
   */
  public final ImageView layoutWABusiness;

  /** The same views under the names MainActivityA and its handlers use. */
  public final LinearLayout btnSwitchWhatsApp;

  /**
   * Same object as ivWhatsApp.
   */
  public final ImageView layoutWhatsApp;

  /**
   * Same object as ivPrivate.
   */
  public final ImageView btnPrivateFolder;

  public final ImageView btnPremium;

  /**
   * Same object as ivPremium and btnPremium, so all three fields reach one ImageView.
   */
  public final ImageView premiumView;

  /** clPrivate under the name the saved tab's page callback reads: shown for photo, video and audio. */
  public final ConstraintLayout tabActionView;

  public MainActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imgDownloadAnim,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout btnSort,
      @NonNull CardView navigationCard,
      @NonNull ImageView btnCancel,
      @NonNull ImageView btnMenu,
      @NonNull ConstraintLayout btnDelete,
      @NonNull ConstraintLayout btnDownload,
      @NonNull ImageView ivPremium,
      @NonNull ImageView ivPrivate,
      @NonNull ConstraintLayout btnMore,
      @NonNull ImageView imgSelectAll,
      @NonNull ConstraintLayout btnShare,
      @NonNull ImageView ivWhatsApp,
      @NonNull ConstraintLayout layoutSelectionActions,
      @NonNull ConstraintLayout layoutSelection,
      @NonNull View txtDownloadingPercentage,
      @NonNull View spaceView,
      @NonNull ConstraintLayout topCl,
      @NonNull TextView tvTitle,
      @NonNull TextView txtFileCount,
      @NonNull ConstraintLayout layoutToolbar,
      @NonNull ViewPager2 viewPager,
      @NonNull ImageView tvWpBusiness,
      @NonNull ImageView imgWABusiness,
      @NonNull ImageView imgWhatsApp,
      @NonNull LinearLayout whatsappSelection,
      @NonNull ImageView layoutWABusiness) {
    this.root = root;
    this.imgDownloadAnim = imgDownloadAnim;
    this.bottomNavigation = bottomNavigation;
    this.btnSort = btnSort;
    this.navigationCard = navigationCard;
    this.btnCancel = btnCancel;
    this.btnMenu = btnMenu;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.ivPremium = ivPremium;
    this.ivPrivate = ivPrivate;
    this.btnMore = btnMore;
    this.imgSelectAll = imgSelectAll;
    this.btnShare = btnShare;
    this.ivWhatsApp = ivWhatsApp;
    this.layoutSelectionActions = layoutSelectionActions;
    this.layoutSelection = layoutSelection;
    this.txtDownloadingPercentage = txtDownloadingPercentage;
    this.spaceView = spaceView;
    this.topCl = topCl;
    this.tvTitle = tvTitle;
    this.txtFileCount = txtFileCount;
    // These two assignments reuse existing views, so text or visibility set through
    // selectionLayout or selectionText shows on layoutSelection and txtFileCount.
    this.selectionLayout = layoutSelection;
    this.selectionText = txtFileCount;
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
    this.tvWpBusiness = tvWpBusiness;
    this.imgWABusiness = imgWABusiness;
    this.imgWhatsApp = imgWhatsApp;
    this.whatsappSelection = whatsappSelection;
    this.layoutWABusiness = layoutWABusiness;
    // From here on, each field is set from a constructor parameter already stored above. A
    // listener set through either name lands on one view. For example, a click listener on
    // btnPremium also fires for clicks reported through ivPremium, because both hold the same
    // object.
    this.btnSwitchWhatsApp = whatsappSelection;
    this.layoutWhatsApp = ivWhatsApp;
    this.btnPrivateFolder = ivPrivate;
    this.btnPremium = ivPremium;
    this.premiumView = ivPremium;
    // tabActionView is the clPrivate ConstraintLayout passed in as btnSort.
    this.tabActionView = btnSort;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so parent only gives layout params. addView attaches afterwards and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_main_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding its ID. For example, if animationView and
    // bttm_nav resolve but clPrivate does not, id is R.id.clPrivate and the exception names
    // clPrivate.
    missingId: {
      id = R.id.animationView;
      ImageView imgDownloadAnim = rootView.findViewById(id);
      if (imgDownloadAnim == null) {
        break missingId;
      }

      id = R.id.bttm_nav;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clPrivate;
      ConstraintLayout btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      CardView navigationCard = rootView.findViewById(id);
      if (navigationCard == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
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

      id = R.id.ivCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivDayNight;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // The ID ivDelete is resolved as a ConstraintLayout. Type inference makes a view of another
      // class throw ClassCastException here instead of following the missing-ID path.
      ConstraintLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ConstraintLayout btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = rootView.findViewById(id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView ivPrivate = rootView.findViewById(id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivRepost;
      ConstraintLayout btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView imgSelectAll = rootView.findViewById(id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ConstraintLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = rootView.findViewById(id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.llShareSave;
      ConstraintLayout layoutSelectionActions = rootView.findViewById(id);
      if (layoutSelectionActions == null) {
        break missingId;
      }

      id = R.id.selected_cl;
      ConstraintLayout layoutSelection = rootView.findViewById(id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.space;
      // The ID space is resolved as a plain View, so any widget class with this ID is accepted.
      View txtDownloadingPercentage = rootView.findViewById(id);
      if (txtDownloadingPercentage == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvqtySeletced;
      TextView txtFileCount = rootView.findViewById(id);
      if (txtFileCount == null) {
        break missingId;
      }

      id = R.id.unselected_cl;
      ConstraintLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_home;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsapp_business_selected;
      ImageView tvWpBusiness = rootView.findViewById(id);
      if (tvWpBusiness == null) {
        break missingId;
      }

      id = R.id.whatsapp_business_unselected;
      ImageView imgWABusiness = rootView.findViewById(id);
      if (imgWABusiness == null) {
        break missingId;
      }

      id = R.id.whatsapp_selected;
      ImageView imgWhatsApp = rootView.findViewById(id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.whatsapp_selection;
      LinearLayout whatsappSelection = rootView.findViewById(id);
      if (whatsappSelection == null) {
        break missingId;
      }

      id = R.id.whatsapp_unselected;
      ImageView layoutWABusiness = rootView.findViewById(id);
      if (layoutWABusiness == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, imgDownloadAnim, bottomNavigation, btnSort, navigationCard, btnCancel, btnMenu, btnDelete, btnDownload, ivPremium, ivPrivate, btnMore, imgSelectAll, btnShare, ivWhatsApp, layoutSelectionActions, layoutSelection, txtDownloadingPercentage, spaceView, topCl, tvTitle, txtFileCount, layoutToolbar, viewPager, tvWpBusiness, imgWABusiness, imgWhatsApp, whatsappSelection, layoutWABusiness);
    }
    // Turns the integer ID that broke out of the block into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
