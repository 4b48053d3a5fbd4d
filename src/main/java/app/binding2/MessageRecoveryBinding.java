package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_message_recovery_list.
 */
public final class MessageRecoveryBinding {
  public final ConstraintLayout rootView;

  public final ImageView deleteAllButton;

  public final Group groupNotification;

  public final LinearLayout nativeLayout;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView noPermissionText;

  public final View view;

  public MessageRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAllButton,
      @NonNull Group groupNotification,
      @NonNull LinearLayout nativeLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView noPermissionText,
      @NonNull View view) {
    this.rootView = rootView;
    this.deleteAllButton = deleteAllButton;
    this.groupNotification = groupNotification;
    this.nativeLayout = nativeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.noPermissionText = noPermissionText;
    this.view = view;
  }

  @NonNull
  public static MessageRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_recovery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRecoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_all;
      ImageView deleteAllButton = rootView.findViewById(id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.groupNotification;
      Group groupNotification = rootView.findViewById(id);
      if (groupNotification == null) {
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

      id = R.id.rvMessage;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView noPermissionText = rootView.findViewById(id);
      if (noPermissionText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MessageRecoveryBinding((ConstraintLayout) rootView, deleteAllButton, groupNotification, nativeLayout, recyclerView, toolbar, noPermissionText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
