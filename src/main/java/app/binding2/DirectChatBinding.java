/*
 * Gives typed access to the views of fragment_direct_chat_a, whose root is a ScrollView. inflate
 * builds and optionally attaches the tree before passing it to bind. bind checks each required ID
 * in sequence and throws NullPointerException naming the first one that is absent. Otherwise it
 * builds the binding. The constructor also stores the two EditText views a second time under other
 * field names, so each of those views is reachable through two fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_direct_chat_a.
 */
public final class DirectChatBinding {
  /**
   * bind casts rootView to ScrollView, so the layout's root must be a ScrollView or bind throws
   * ClassCastException.
   */
  public final ScrollView root;

  /**
   * Holds the CountryCodePicker found by ID countryCodePicker.
   */
  public final CountryCodePicker countryCodePicker;

  /**
   * Holds the EditText with ID etMsg.
   */
  public final EditText etMessage;

  public final EditText etPhoneNumber;

  /** etPhoneNumber and etMessage under the names ActionRunnable reads. */
  public final EditText phoneInput;

  public final EditText messageInput;

  /**
   * Holds the view with ID ivClearChat.
   */
  public final ImageView ivClearChat;

  public final AppCompatImageView ivContacts;

  public final ImageView ivCopy;

  public final ImageView ivCut;

  public final ImageView ivFull;

  public final ImageView ivPaste;

  public final AppCompatImageView ivSend;

  /**
   * Holds the LinearLayout with ID native_layout.
   */
  public final LinearLayout nativeLayout;

  public final TextView tvCopy;

  public final TextView tvCut;

  public final TextView tvFull;

  /**
   * Holds the TextView with ID tvMsgCount.
   */
  public final TextView tvMsgCount;

  public final TextView tvPaste;

  public DirectChatBinding(@NonNull ScrollView root,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull EditText etMessage,
      @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivClearChat,
      @NonNull AppCompatImageView ivContacts,
      @NonNull ImageView ivCopy,
      @NonNull ImageView ivCut,
      @NonNull ImageView ivFull,
      @NonNull ImageView ivPaste,
      @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout nativeLayout,
      @NonNull TextView tvCopy,
      @NonNull TextView tvCut,
      @NonNull TextView tvFull,
      @NonNull TextView tvMsgCount,
      @NonNull TextView tvPaste) {
    this.root = root;
    this.countryCodePicker = countryCodePicker;
    this.etMessage = etMessage;
    this.etPhoneNumber = etPhoneNumber;
    // These assignments reuse the same two EditText objects rather than new views. A listener or
    // text set through phoneInput therefore lands on etPhoneNumber, and messageInput likewise
    // lands on etMessage.
    this.phoneInput = etPhoneNumber;
    this.messageInput = etMessage;
    this.ivClearChat = ivClearChat;
    this.ivContacts = ivContacts;
    this.ivCopy = ivCopy;
    this.ivCut = ivCut;
    this.ivFull = ivFull;
    this.ivPaste = ivPaste;
    this.ivSend = ivSend;
    this.nativeLayout = nativeLayout;
    this.tvCopy = tvCopy;
    this.tvCut = tvCut;
    this.tvFull = tvFull;
    this.tvMsgCount = tvMsgCount;
    this.tvPaste = tvPaste;
  }

  @NonNull
  public static DirectChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the parent only provides layout params. When attachToParent is true,
    // addView attaches the view and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_direct_chat_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here with id still holding its ID. For example, if
    // clCountry resolves but clText does not, id is R.id.clText and the message names clText.
    missingId: {
      id = R.id.clCountry;
      ConstraintLayout clCountry = rootView.findViewById(id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The result is cast to CountryCodePicker by type inference. A view with this ID but a
      // different class throws ClassCastException here instead of reaching the missing-ID path.
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etMsg;
      // The layout ID is etMsg, but the value is stored as etMessage and later also as
      // messageInput.
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivClearChat;
      ImageView ivClearChat = rootView.findViewById(id);
      if (ivClearChat == null) {
        break missingId;
      }

      id = R.id.ivContacts;
      AppCompatImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivCut;
      ImageView ivCut = rootView.findViewById(id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.ivFull;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.ivPaste;
      ImageView ivPaste = rootView.findViewById(id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.native_layout;
      LinearLayout nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCut;
      TextView tvCut = rootView.findViewById(id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tvDirectChatInfo;
      TextView tvDirectChatInfo = rootView.findViewById(id);
      if (tvDirectChatInfo == null) {
        break missingId;
      }

      id = R.id.tvFull;
      TextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tvMsgCount;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. The ScrollView cast of the root throws
      // ClassCastException if the layout's root has another class.
      return new DirectChatBinding((ScrollView) rootView, countryCodePicker, etMessage, etPhoneNumber, ivClearChat, ivContacts, ivCopy, ivCut, ivFull, ivPaste, ivSend, nativeLayout, tvCopy, tvCut, tvFull, tvMsgCount, tvPaste);
    }
    // Turns the failing integer ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
