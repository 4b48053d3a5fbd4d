/*
 * Gives typed access to the activity_select_language views and their ConstraintLayout root. These
 * are a SearchView, a RecyclerView, a SwitchCompat, an image bound to fab_done, a native_layout
 * container and two plain views. inflate creates the tree from the layout and passes the root to
 * bind. bind resolves each id in turn and either builds the binding from all of them or throws for
 * the first id it cannot find. Every view it finds is stored, and the constructor's argument order
 * follows the lookup order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_select_language.
 */
public final class SelectLanguageBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound to bottom_view.
   */
  public final View bottomView;

  public final AppCompatImageView continueButton;

  public final LinearLayout nativeLayout;

  public final RecyclerView recyclerView;

  /**
   * Bound to the sswitch id.
   */
  public final SwitchCompat alwaysShowScreenSwitch;

  /**
   * This is the androidx.appcompat SearchView, not the platform one. findViewById returns whatever
   * class the layout inflated, so a different class fails at this assignment with
   * ClassCastException.
   */
  public final SearchView searchText;

  public final MaterialToolbar toolbar;

  public final View view;

  public SelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView,
      @NonNull AppCompatImageView continueButton,
      @NonNull LinearLayout nativeLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull SwitchCompat alwaysShowScreenSwitch,
      @NonNull SearchView searchText,
      @NonNull MaterialToolbar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.continueButton = continueButton;
    this.nativeLayout = nativeLayout;
    this.recyclerView = recyclerView;
    this.alwaysShowScreenSwitch = alwaysShowScreenSwitch;
    this.searchText = searchText;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens by hand after it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageBinding bind(@NonNull View rootView) {
    // Setting id before each lookup means that after a break it holds the missing view's id. For
    // example, if svSearch is absent, the earlier five views resolve and the message names
    // svSearch.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fab_done;
      AppCompatImageView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sswitch;
      SwitchCompat alwaysShowScreenSwitch = rootView.findViewById(id);
      if (alwaysShowScreenSwitch == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown here.
      return new SelectLanguageBinding((ConstraintLayout) rootView, bottomView, continueButton, nativeLayout, recyclerView, alwaysShowScreenSwitch, searchText, toolbar, view);
    }
    // This line is reached only by a break. The failed id is resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
