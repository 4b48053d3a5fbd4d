/*
 * Holds typed references to the views of the activity_new_featue layout, so callers do not have to
 * look them up again. inflate builds the view tree and passes its root to bind. bind looks up each
 * required id in a fixed order, then either returns a binding whose final fields point at those
 * views or throws an exception naming the first id it could not find. Once built, the binding only
 * stores these references and keeps no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_new_featue.
 */
public final class NewFeatureBinding {
  /**
   * The root that bind received, cast to ConstraintLayout, so it is the same object as the view
   * that was passed in.
   */
  public final ConstraintLayout rootView;

  public final EditText otherProblemInput;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView cancelButton;

  public final TextView submitButton;

  public final View view;

  public NewFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText otherProblemInput,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView cancelButton,
      @NonNull TextView submitButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.otherProblemInput = otherProblemInput;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.view = view;
  }

  @NonNull
  public static NewFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params
    // for the root without adding it. Attaching is done by hand below, so passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_featue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeatureBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break out of the block leaves it holding the id that
    // was missing. For example, if tvCancel is absent, the toolbar and every earlier view resolve,
    // and the message names tvCancel.
    int id;
    missingId: {
      id = R.id.etFeature;
      EditText otherProblemInput = rootView.findViewById(id);
      if (otherProblemInput == null) {
        break missingId;
      }

      // ivSave is checked here and tvEnterPinNumber further down, so the layout must contain both.
      // Neither is passed to the constructor or kept in a field.
      id = R.id.ivSave;
      AppCompatImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvEnterPinNumber;
      AppCompatTextView tvEnterPinNumber = rootView.findViewById(id);
      if (tvEnterPinNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException instead of the missing-id message.
      return new NewFeatureBinding((ConstraintLayout) rootView, otherProblemInput, recyclerView, toolbar, cancelButton, submitButton, view);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
