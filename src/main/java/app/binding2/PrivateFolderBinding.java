/*
 * Exposes the views of activity_private_folder_a: two rows of four single-field PIN inputs, three
 * ConstraintLayout Groups, security question and answer texts and fields, a toolbar and a
 * native_layout container. inflate creates the tree and hands it to bind. bind checks 27 ids in a
 * fixed order and throws on the first one that is absent. The constructor then stores each stored
 * view once under its layout-based name and, for many of them, again under a second name. Both
 * names of such a pair refer to the same object, so a change made through either one affects a
 * single view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_private_folder_a.
 */
public final class PrivateFolderBinding {
  /**
   * The view that bind received, cast to ConstraintLayout.
   */
  public final ConstraintLayout root;

  /**
   * etConfirmPin1 to etConfirmPin4 hold confrim_edt_v_code_1 to confrim_edt_v_code_4 in that
   * order. confirmInput1 to confirmInput4 refer to these same four objects.
   */
  public final EditText etConfirmPin1;

  public final EditText etConfirmPin2;

  public final EditText etConfirmPin3;

  public final EditText etConfirmPin4;

  /**
   * etPin1 to etPin4 hold edt_v_code_1 to edt_v_code_4 and are the same objects as pinInput1 to
   * pinInput4.
   */
  public final EditText etPin1;

  public final EditText etPin2;

  public final EditText etPin3;

  public final EditText etPin4;

  /**
   * Bound to etAnsOfQuestion, while etAnswer below comes from its own separate etAnswer id.
   */
  public final EditText etForgotAnswer;

  public final EditText etAnswer;

  /**
   * These fields come from groupCfmPinNumber, groupPinNumber and groupReset. Setting a Group's
   * visibility changes every view it references. createPinLabel, pinContainer and recoveryLayout
   * are these same three objects.
   */
  public final Group confirmPinLayout;

  public final Group pinLayout;

  public final Group forgotLayout;

  /**
   * Bound to the ivPrivate id.
   */
  public final ImageView ivHeader;

  public final AppCompatImageView ivSave;

  public final ConstraintLayout labelContainer;

  public final LinearLayout nativeLayout;

  public final MaterialToolbar toolbar;

  /**
   * Bound to tvForgotPwd.
   */
  public final TextView forgotPinButton;

  public final TextView tvQuestion;

  public final TextView tvQuestionName;

  public final TextView tvSecurityQuestion;

  /**
   * Bound to the id view, and setupHint to viewAnsOfQuestion.
   */
  public final View loadingView;

  public final View setupHint;

  /** The same views under the names the PIN screen's handlers use. */
  public final EditText pinInput1;

  public final EditText pinInput2;

  public final EditText pinInput3;

  public final EditText pinInput4;

  public final EditText confirmInput1;

  public final EditText confirmInput2;

  public final EditText confirmInput3;

  public final EditText confirmInput4;

  public final Group createPinLabel;

  public final Group pinContainer;

  public final Group recoveryLayout;

  public final TextView titleText;

  public final TextView labelText;

  /**
   * Takes the 25 views in the same order that bind finds them. The constructor does no lookups of
   * its own, so any caller must supply non-null views of the right types.
   */
  public PrivateFolderBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etConfirmPin1,
      @NonNull EditText etConfirmPin2,
      @NonNull EditText etConfirmPin3,
      @NonNull EditText etConfirmPin4,
      @NonNull EditText etPin1,
      @NonNull EditText etPin2,
      @NonNull EditText etPin3,
      @NonNull EditText etPin4,
      @NonNull EditText etForgotAnswer,
      @NonNull EditText etAnswer,
      @NonNull Group confirmPinLayout,
      @NonNull Group pinLayout,
      @NonNull Group forgotLayout,
      @NonNull ImageView ivHeader,
      @NonNull AppCompatImageView ivSave,
      @NonNull ConstraintLayout labelContainer,
      @NonNull LinearLayout nativeLayout,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView forgotPinButton,
      @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionName,
      @NonNull TextView tvSecurityQuestion,
      @NonNull View loadingView,
      @NonNull View setupHint) {
    this.root = root;
    this.etConfirmPin1 = etConfirmPin1;
    this.etConfirmPin2 = etConfirmPin2;
    this.etConfirmPin3 = etConfirmPin3;
    this.etConfirmPin4 = etConfirmPin4;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.etForgotAnswer = etForgotAnswer;
    this.etAnswer = etAnswer;
    this.confirmPinLayout = confirmPinLayout;
    this.pinLayout = pinLayout;
    this.forgotLayout = forgotLayout;
    this.ivHeader = ivHeader;
    this.ivSave = ivSave;
    this.labelContainer = labelContainer;
    this.nativeLayout = nativeLayout;
    this.toolbar = toolbar;
    this.forgotPinButton = forgotPinButton;
    this.tvQuestion = tvQuestion;
    this.tvQuestionName = tvQuestionName;
    this.tvSecurityQuestion = tvSecurityQuestion;
    this.loadingView = loadingView;
    this.setupHint = setupHint;
    // The second names are filled from parameters already received, not looked up again. Each
    // alias is therefore identical to its counterpart and needs no extra id in the layout.
    this.pinInput1 = etPin1;
    this.pinInput2 = etPin2;
    this.pinInput3 = etPin3;
    this.pinInput4 = etPin4;
    this.confirmInput1 = etConfirmPin1;
    this.confirmInput2 = etConfirmPin2;
    this.confirmInput3 = etConfirmPin3;
    this.confirmInput4 = etConfirmPin4;
    this.createPinLabel = confirmPinLayout;
    this.pinContainer = pinLayout;
    this.recoveryLayout = forgotLayout;
    this.titleText = tvQuestionName;
    this.labelText = tvQuestionName;
  }

  @NonNull
  public static PrivateFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent only for layout params and is attached by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_folder_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateFolderBinding bind(@NonNull View rootView) {
    // id is set before every lookup and the block stops at the first failure. Even if several ids
    // are missing, only the earliest one in this order appears in the exception.
    int id;
    missingId: {
      id = R.id.confrim_edt_v_code_1;
      EditText etConfirmPin1 = rootView.findViewById(id);
      if (etConfirmPin1 == null) {
        break missingId;
      }

      id = R.id.confrim_edt_v_code_2;
      EditText etConfirmPin2 = rootView.findViewById(id);
      if (etConfirmPin2 == null) {
        break missingId;
      }

      id = R.id.confrim_edt_v_code_3;
      EditText etConfirmPin3 = rootView.findViewById(id);
      if (etConfirmPin3 == null) {
        break missingId;
      }

      id = R.id.confrim_edt_v_code_4;
      EditText etConfirmPin4 = rootView.findViewById(id);
      if (etConfirmPin4 == null) {
        break missingId;
      }

      // confrimLayoutVerfFields, and later llPinLayoutVerfFields, tvConfirmPinNumber and
      // tvEnterPinNumber, must exist or bind throws. None of them is stored in the binding.
      id = R.id.confrimLayoutVerfFields;
      LinearLayout confrimLayoutVerfFields = rootView.findViewById(id);
      if (confrimLayoutVerfFields == null) {
        break missingId;
      }

      id = R.id.edt_v_code_1;
      EditText etPin1 = rootView.findViewById(id);
      if (etPin1 == null) {
        break missingId;
      }

      id = R.id.edt_v_code_2;
      EditText etPin2 = rootView.findViewById(id);
      if (etPin2 == null) {
        break missingId;
      }

      id = R.id.edt_v_code_3;
      EditText etPin3 = rootView.findViewById(id);
      if (etPin3 == null) {
        break missingId;
      }

      id = R.id.edt_v_code_4;
      EditText etPin4 = rootView.findViewById(id);
      if (etPin4 == null) {
        break missingId;
      }

      id = R.id.etAnsOfQuestion;
      EditText etForgotAnswer = rootView.findViewById(id);
      if (etForgotAnswer == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.groupCfmPinNumber;
      Group confirmPinLayout = rootView.findViewById(id);
      if (confirmPinLayout == null) {
        break missingId;
      }

      id = R.id.groupPinNumber;
      Group pinLayout = rootView.findViewById(id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.groupReset;
      Group forgotLayout = rootView.findViewById(id);
      if (forgotLayout == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llPinLayoutVerfFields;
      LinearLayout llPinLayoutVerfFields = rootView.findViewById(id);
      if (llPinLayoutVerfFields == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirmPinNumber;
      TextView tvConfirmPinNumber = rootView.findViewById(id);
      if (tvConfirmPinNumber == null) {
        break missingId;
      }

      id = R.id.tvEnterPinNumber;
      TextView tvEnterPinNumber = rootView.findViewById(id);
      if (tvEnterPinNumber == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView forgotPinButton = rootView.findViewById(id);
      if (forgotPinButton == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionName;
      TextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tvSecurityQuestion;
      TextView tvSecurityQuestion = rootView.findViewById(id);
      if (tvSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.viewAnsOfQuestion;
      View setupHint = rootView.findViewById(id);
      if (setupHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException before a binding exists.
      return new PrivateFolderBinding((ConstraintLayout) rootView, etConfirmPin1, etConfirmPin2, etConfirmPin3, etConfirmPin4, etPin1, etPin2, etPin3, etPin4, etForgotAnswer, etAnswer, confirmPinLayout, pinLayout, forgotLayout, ivHeader, ivSave, (ConstraintLayout) rootView, nativeLayout, toolbar, forgotPinButton, tvQuestion, tvQuestionName, tvSecurityQuestion, loadingView, setupHint);
    }
    // This line is reached only by a break. getResourceName turns the failed id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
