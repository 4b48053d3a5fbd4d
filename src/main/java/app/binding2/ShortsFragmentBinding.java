/*
 * Binds fragment_shorts_main, whose RelativeLayout root contains an ad frame, the lytInternet
 * layout, two MaterialButtons, a progress bar and a ViewPager2. inflate creates that tree and
 * passes it to bind. bind looks up seven ids in order, stores six of them and throws for the first
 * one that is missing. shortsPager and viewPager hold the same pager object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout fragment_shorts_main.
 */
public final class ShortsFragmentBinding {
  public final RelativeLayout root;

  public final LinearLayout adFrame;

  /**
   * Bound to btnConnectNow, and retryButton to btnReload.
   */
  public final MaterialButton wifiSettingsButton;

  public final MaterialButton retryButton;

  public final LinearLayout lytInternet;

  public final ProgressBar progressBar;

  public final ViewPager2 shortsPager;

  /** shortsPager under the name ActionContinuation reads. */
  public final ViewPager2 viewPager;

  public ShortsFragmentBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout adFrame,
      @NonNull MaterialButton wifiSettingsButton,
      @NonNull MaterialButton retryButton,
      @NonNull LinearLayout lytInternet,
      @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 shortsPager) {
    this.root = root;
    this.adFrame = adFrame;
    this.wifiSettingsButton = wifiSettingsButton;
    this.retryButton = retryButton;
    this.lytInternet = lytInternet;
    this.progressBar = progressBar;
    this.shortsPager = shortsPager;
    // The alias is taken from the parameter, not a second lookup, so both fields always name one
    // ViewPager2.
    this.viewPager = shortsPager;
  }

  @NonNull
  public static ShortsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shorts_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first view, in this order, that
    // is missing.
    missingId: {
      id = R.id.adFrame;
      LinearLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnConnectNow;
      MaterialButton wifiSettingsButton = rootView.findViewById(id);
      if (wifiSettingsButton == null) {
        break missingId;
      }

      id = R.id.btnReload;
      MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.lytInternet;
      LinearLayout lytInternet = rootView.findViewById(id);
      if (lytInternet == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // tvName is required here but not kept, so a layout without it fails bind even though no
      // field needs it.
      id = R.id.tvName;
      MaterialTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager2 shortsPager = rootView.findViewById(id);
      if (shortsPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast fails with ClassCastException.
      return new ShortsFragmentBinding((RelativeLayout) rootView, adFrame, wifiSettingsButton, retryButton, lytInternet, progressBar, shortsPager);
    }
    // This line is reached only by a break; the failed id is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
