/*
 * Each instance carries two untyped slots that every method reads under its own casts. The post
 * methods wrap them in a media3 EventDispatcher. convert uses them as a Gson instance and a
 * TypeAdapter to turn a Retrofit response body into one parsed value. The dialog methods keep a
 * delete-progress dialog in first and a progress dialog in second, and the dismiss methods later
 * find each dialog through its field. The static methods inflate a layout, check that each
 * required view exists, then build and show an AlertDialog without touching instance state.
 */
package app.media;

import app.util.Checks;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import databinding.DialogInternetBinding;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import app.callbacks.BackgroundTask;
import app.status.AppUtils;
import app.status.ConfirmDialogListener;
import app.status.DismissDialogListener;
import app.status.WifiSettingsClickListener;
import kotlin.jvm.internal.Ref;

/** Holds two values whose meaning depends on the constructor used, and shows the app's dialogs. */
public final class DialogHelper implements Converter {
  /**
   * What first and second hold depends on the constructor and the caller. The post methods expect
   * a Handler and a VideoRendererEventListener, convert expects the Gson object and a TypeAdapter,
   * and the dialog methods expect dialogs. Holding the wrong kind fails with ClassCastException.
   */
  public Object first;
  public Object second;

  public DialogHelper() {
  }

  /**
   * Both values are stored as given, with no type check, so a value of the wrong kind only fails
   * when a method later casts it.
   */
  public DialogHelper(Object first, Object second) {
    initFields(first, second);
  }

  public void postUpdate(DecoderCounters metadata) {
    // Each call builds a new EventDispatcher from the stored handler and listener, and the
    // dispatcher delivers the callback to the listener through that handler.
    new VideoRendererEventListener.EventDispatcher((Handler) first, (VideoRendererEventListener) second).disabled(metadata);
  }

  public void postVideoSize(VideoSize size) {
    new VideoRendererEventListener.EventDispatcher((Handler) first, (VideoRendererEventListener) second).videoSizeChanged(size);
  }

  @Override
  public Object convert(Object value) throws IOException {
    // Retrofit calls this with the raw body; the result is whatever the stored TypeAdapter
    // produces.
    ResponseBody body = (ResponseBody) value;
    Gson gson = (Gson) first;
    // The body's reader falls back to UTF-8 when the content type names no usable charset.
    JsonReader jsonReader = gson.newJsonReader(body.charStream());

    Object result;

    try {
      result = ((TypeAdapter) second).read(jsonReader);
      // Reading must use up the whole body: for input like {"a":1}{"b":2} the adapter reads the
      // first object, and the following token makes the call fail instead of being silently
      // dropped.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // The body is closed whether reading succeeds or throws.
      body.close();
    }

    return result;
  }

  public void dismissDeleteDialog() {
    // first holds the dialog set by showDeleteProgress; before that call it is null and the check
    // below fails.
    AppCompatDialog deleteDialog = (AlertDialog) first;
    if (deleteDialog == null) {
      Checks.throwUninitialized("deleteDialog");
      // Reached only if throwUninitialized returns, and then raises a NullPointerException.
      throw null;
    }
    deleteDialog.dismiss();
  }

  /** dismissDeleteDialog and dismissProgressDialog under the names the list handlers call. */
  public void dismissDialog() {
    dismissDeleteDialog();
  }

  public void dismissProgress() {
    dismissProgressDialog();
  }

  public void dismissProgressDialog() {
    // Every failure in this block, including a ClassCastException from a wrongly typed second, is
    // caught and ignored, so the call always returns normally.
    try {
      Object stored = second;
      // A null second, meaning the progress dialog was never created, makes this a no-op, and a
      // dialog that is not showing is left alone.
      if ((AlertDialog) stored != null) {
        Dialog dialog = (AlertDialog) stored;
        if (dialog == null) {
          Checks.throwUninitialized("progressDialog");
          throw null;
        }
        if (dialog.isShowing()) {
          AppCompatDialog progressDialog = (AlertDialog) second;
          if (progressDialog == null) {
            Checks.throwUninitialized("progressDialog");
            throw null;
          }
          progressDialog.dismiss();
        }
      }
    } catch (Exception e) {
    }
  }

  public void showProgress(FragmentActivity activity) {
    try {
      // The dialog is created on the first call and reused afterwards from second.
      if ((AlertDialog) second == null) {
        createProgressDialog(activity);
      }
      Dialog dialog = (AlertDialog) second;
      if (dialog == null) {
        Checks.throwUninitialized("progressDialog");
        throw null;
      }
      // Showing comes before the cancel settings, and both settings stop the user from closing it
      // by touching outside or pressing back. If createProgressDialog throws because a view is
      // missing, the catch below swallows it and nothing is shown.
      dialog.show();
      dialog = (AlertDialog) second;
      if (dialog == null) {
        Checks.throwUninitialized("progressDialog");
        throw null;
      }
      dialog.setCanceledOnTouchOutside(false);
      dialog = (AlertDialog) second;
      if (dialog == null) {
        Checks.throwUninitialized("progressDialog");
        throw null;
      }
      dialog.setCancelable(false);
    } catch (Exception e) {
    }
  }

  public void createProgressDialog(FragmentActivity activity) {
    // Each call builds a new dialog and replaces whatever second held, so a dialog stored earlier
    // is no longer reachable by dismissProgressDialog.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null, false);
    // missingId is advanced before each lookup, so the error names the first absent view: if
    // progress exists but tvDelete does not, the message reports tvDelete.
    int missingId = R.id.progress;
    if ((ProgressBar) view.findViewById(R.id.progress) != null) {
      missingId = R.id.tvDelete;
      if ((TextView) view.findViewById(R.id.tvDelete) != null) {
        dialogBuilder.setView((ConstraintLayout) view);
        AlertDialog progressDialog = dialogBuilder.create();
        Checks.checkValue("create(...)", progressDialog);
        second = progressDialog;
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public void showDeleteProgress(Activity activity) {
    // A new dialog is built on every call and written into first, so dismissDeleteDialog only
    // reaches the most recent one.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_progress, null, false);
    int missingId = R.id.progress;
    if ((ProgressBar) view.findViewById(R.id.progress) != null) {
      missingId = R.id.tvDelete;
      if ((TextView) view.findViewById(R.id.tvDelete) != null) {
        ConstraintLayout layout = (ConstraintLayout) view;
        Dialog deleteDialog = dialogBuilder.create();
        Checks.checkValue("create(...)", deleteDialog);
        first = deleteDialog;
        // The dialog is made non-cancelable before it is shown, so only dismissDeleteDialog closes
        // it.
        deleteDialog.setCanceledOnTouchOutside(false);
        Dialog current = (AlertDialog) first;
        if (current == null) {
          Checks.throwUninitialized("deleteDialog");
          throw null;
        }
        current.setCancelable(false);
        // first is read once here, so built and shown refer to the same dialog.
        Object stored = first;
        AlertDialog built = (AlertDialog) stored;
        if (built == null) {
          Checks.throwUninitialized("deleteDialog");
          throw null;
        }
        // The layout becomes the dialog's content view without extra spacing.
        built.setView(layout);
        Dialog shown = (AlertDialog) stored;
        if (shown == null) {
          Checks.throwUninitialized("deleteDialog");
          throw null;
        }
        shown.show();
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static void showInternetDialog(FragmentActivity activity) {
    // The holder is shared by both click listeners, so each one acts on the same dialog.
    Ref.ObjectRef noInternetDialog = new Ref.ObjectRef();
    View view = activity.getLayoutInflater().inflate(R.layout.dialog_internet, null, false);
    // The five views are checked in a fixed order, and the exception names the first one that is
    // missing.
    int missingId = R.id.iv_close;
    ShapeableImageView ivClose = (ShapeableImageView) view.findViewById(R.id.iv_close);
    if (ivClose != null) {
      missingId = R.id.iv_no_net;
      ShapeableImageView ivNoNet = (ShapeableImageView) view.findViewById(R.id.iv_no_net);
      if (ivNoNet != null) {
        missingId = R.id.tvMessage;
        MaterialTextView tvMessage = (MaterialTextView) view.findViewById(R.id.tvMessage);
        if (tvMessage != null) {
          missingId = R.id.tv_positive;
          MaterialButton tvPositive = (MaterialButton) view.findViewById(R.id.tv_positive);
          if (tvPositive != null) {
            missingId = R.id.tvTitle;
            MaterialTextView tvTitle = (MaterialTextView) view.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
              DialogInternetBinding dialogInternetBinding = new DialogInternetBinding(
                      (MaterialCardView) view, ivClose, ivNoNet, tvMessage, tvPositive, tvTitle);
              AlertDialog.Builder builder = new AlertDialog.Builder(activity);
              builder.setView((MaterialCardView) dialogInternetBinding.root);
              // Unlike the progress dialogs, this one can be closed with back or by touching
              // outside.
              builder.setCancelable(true);
              AlertDialog col = builder.create();
              Checks.checkValue("create(...)", col);
              noInternetDialog.element = col;
              ((MaterialButton) dialogInternetBinding.tvPositive).setOnClickListener(
                      new WifiSettingsClickListener(noInternetDialog, activity, 0));
              ((ShapeableImageView) dialogInternetBinding.ivClose).setOnClickListener(
                      new WifiSettingsClickListener(noInternetDialog, activity, 1));
              Dialog dialog = (AlertDialog) noInternetDialog.element;
              final Window window = dialog.getWindow();
              if (window != null) {
                // ColorDrawable(0) is a fully transparent colour, so only the card from the layout
                // is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
              }
              if (!dialog.isShowing()) {
                // Showing is skipped when the activity is finishing or destroyed, because its
                // window can no longer host a dialog.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                  dialog.show();
                }
              }
              return;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static void showDeleteDialog(Activity activity, BackgroundTask callback) {
    // Four views must be present, but only tvDelete and tvCancel get listeners. Each listener
    // receives the callback and the dialog, with modes 0 and 1, and no reference is kept in the
    // fields.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null, false);
    int missingId = R.id.tvCancel;
    TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
    if (tvCancel != null) {
      missingId = R.id.tvDelete;
      TextView tvDelete = (TextView) view.findViewById(R.id.tvDelete);
      if (tvDelete != null) {
        missingId = R.id.tvDltdesp;
        if ((TextView) view.findViewById(R.id.tvDltdesp) != null) {
          missingId = R.id.tvRename;
          if ((TextView) view.findViewById(R.id.tvRename) != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            AlertDialog deleteDialog = builder.create();
            Checks.checkValue("create(...)", deleteDialog);
            // The content is set on the created dialog before show, so it is in place when the
            // dialog first appears.
            deleteDialog.setView(layout);
            tvDelete.setOnClickListener(new ConfirmDialogListener(callback, deleteDialog, 0));
            tvCancel.setOnClickListener(new ConfirmDialogListener(callback, deleteDialog, 1));
            deleteDialog.show();
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** showAppNotFoundDialog under the name the screens' base calls. */
  public static void showMissingAppDialog(Activity activity, boolean isBusiness, boolean isNotInstalled) {
    showAppNotFoundDialog(activity, isBusiness, isNotInstalled);
  }

  public static void showAppNotFoundDialog(Activity activity, boolean isBusiness, boolean isNotInstalled) {
    // A toast appears first and then the dialog. isBusiness chooses both the toast text and the
    // app name used below.
    String appName;
    if (isBusiness) {
      String msg = activity.getString(R.string.install_whatsapp_business);
      Checks.checkValue("getString(...)", msg);
      AppUtils.showToast(activity, msg);
      appName = activity.getString(R.string.str_whatsapp_business);
    } else {
      String msg = activity.getString(R.string.install_whatsapp);
      Checks.checkValue("getString(...)", msg);
      AppUtils.showToast(activity, msg);
      appName = activity.getString(R.string.str_whatsapp);
    }
    Checks.checkNotNull(appName);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    View content = LayoutInflater.from(activity).inflate(R.layout.dialog_app_not_found, null);
    Checks.checkValue("inflate(...)", content);

    TextView dismissButton = content.findViewById(R.id.tvOK);
    TextView description = content.findViewById(R.id.tvDescription);

    // isNotInstalled chooses which template the description uses; both are filled the same way.
    if (isNotInstalled) {
      String msg = activity.getString(R.string.not_installed_app);
      Checks.checkValue("getString(...)", msg);
      // The app name is passed twice so that a template with two %s slots gets it in both places.
      String text = String.format(msg, Arrays.copyOf(new Object[]{appName, appName}, 2));
      Checks.checkValue("format(format, *args)", text);
      description.setText(text);
    } else {
      String msg = activity.getString(R.string.failed_to_load);
      Checks.checkValue("getString(...)", msg);
      String text = String.format(msg, Arrays.copyOf(new Object[]{appName, appName}, 2));
      Checks.checkValue("format(format, *args)", text);
      description.setText(text);
    }

    builder.setView(content);
    AlertDialog dialog = builder.create();
    Checks.checkValue("create(...)", dialog);
    // The OK button closes this dialog; no result is reported to the caller.
    dismissButton.setOnClickListener(new DismissDialogListener(dialog, 0));
    dialog.show();
  }

  private void initFields(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
