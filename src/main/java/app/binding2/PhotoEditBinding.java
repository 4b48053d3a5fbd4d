/*
 * Binds the activity_photo_edit views that callers need, together with its ConstraintLayout root,
 * into final fields. inflate creates the tree and delegates to bind. bind resolves ivPhoto,
 * ivSave, rvEditOptions and toolbar in that order and throws for the first one that is absent, so
 * a binding exists only when all four were found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_photo_edit.
 */
public final class PhotoEditBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView photoView;

  /**
   * Holds the view with id ivSave.
   */
  public final AppCompatImageView toolbarAction;

  public final RecyclerView optionsList;

  public final MaterialToolbar toolbar;

  public PhotoEditBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView photoView,
      @NonNull AppCompatImageView toolbarAction,
      @NonNull RecyclerView optionsList,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.photoView = photoView;
    this.toolbarAction = toolbarAction;
    this.optionsList = optionsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards, and only when attachToParent
    // is set. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break, id names exactly the view that could not be
    // found.
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.rvEditOptions;
      RecyclerView optionsList = rootView.findViewById(id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Another root type fails here
      // with ClassCastException rather than the missing-id message.
      return new PhotoEditBinding((ConstraintLayout) rootView, photoView, toolbarAction, optionsList, toolbar);
    }
    // This line is reached only by a break. The failed id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
