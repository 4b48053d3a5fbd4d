/*
 * Gives typed access to the views of fragment_private_statuses. inflate builds and optionally
 * attaches the tree, and bind requires each listed ID to be present. On the first absent ID it
 * throws NullPointerException naming it; otherwise it builds the binding from the views it found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_private_statuses.
 */
public final class FragmentPrivateBinding {
  public final ConstraintLayout root;

  /**
   * Holds the ConstraintLayout Group with ID groupNoStatus. A visibility change on a Group applies
   * to every view it references.
   */
  public final Group emptyGroup;

  public final LinearLayout nativeLayout;

  /**
   * Holds the RecyclerView with ID rvStatus.
   */
  public final RecyclerView recyclerView;

  /**
   * Holds the AppCompatTextView with ID tvNoStatus.
   */
  public final AppCompatTextView tvEmpty;

  public FragmentPrivateBinding(@NonNull ConstraintLayout root,
      @NonNull Group emptyGroup,
      @NonNull LinearLayout nativeLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvEmpty) {
    this.root = root;
    this.emptyGroup = emptyGroup;
    this.nativeLayout = nativeLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the view and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_private_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing ID. For example, if groupNoStatus
    // resolves but ivNoData does not, the message names ivNoData.
    missingId: {
      id = R.id.groupNoStatus;
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoStatus;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentPrivateBinding((ConstraintLayout) rootView, emptyGroup, nativeLayout, recyclerView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
