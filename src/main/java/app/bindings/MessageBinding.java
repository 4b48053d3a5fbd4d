/*
 * Gives typed access to a message row's root, time text and message text. inflate builds the row
 * without attaching it, adds it to the parent when asked, and binds it. bind fetches both text
 * views through RequiredViews.find and casts the row itself to ConstraintLayout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.RequiredViews;

/**
 * Binds item_detail_msg, one message of a conversation and its time.
 */
public final class MessageBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView timeText;

  public final AppCompatTextView messageText;

  public MessageBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView messageText) {
    this.root = root;
    this.timeText = timeText;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_detail_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so tvMsgDate is looked up before tvName and is
    // the one reported when both are missing. tvMsgDate becomes timeText and tvName becomes
    // messageText.
    return new MessageBinding((ConstraintLayout) rootView,
        RequiredViews.find(rootView, R.id.tvMsgDate),
        RequiredViews.find(rootView, R.id.tvName));
  }
}
