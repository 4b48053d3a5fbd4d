/*
 * Turns the web page screen's layout into typed references to its progress bar, toolbar, an extra
 * view and the WebView. inflate builds the layout unattached, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind looks up four IDs in order and throws
 * NullPointerException naming the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_wen_whats_app.
 */
public final class WebWhatsAppBinding {
  public final ConstraintLayout root;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;

  /**
   * Kept as a plain View, so any view type carrying the view ID is accepted.
   */
  public final View toolbarAction;

  public final WebView webView;

  public WebWhatsAppBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarAction,
      @NonNull WebView webView) {
    this.root = root;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.webView = webView;
  }

  @NonNull
  public static WebWhatsAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_wen_whats_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebWhatsAppBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup's ID, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.webWhatsApp;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new WebWhatsAppBinding((ConstraintLayout) rootView, progressBar, toolbar, toolbarAction, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
