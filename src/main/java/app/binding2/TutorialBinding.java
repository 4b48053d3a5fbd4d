/*
 * Turns the tutorial layout into typed references to its back image, next and skip texts, title,
 * three text views and pager. inflate creates the layout without attaching it, optionally adds it
 * to the parent, and calls bind. bind checks nine IDs in a fixed order, keeping the current one in
 * id. The first lookup that returns null breaks out of the labeled block, and the
 * NullPointerException carries that ID's resource name. The root view serves as both rootView and
 * background.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * View binding for layout activity_tutorial_a.
 */
public final class TutorialBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout background;

  public final ImageView backButton;

  public final TextView nextButton;

  public final TextView skipButton;

  public final TextView pageLabel;

  public final TextView view1;

  public final TextView view2;

  public final TextView view3;

  public final ViewPager2 viewPager;

  public TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background,
      @NonNull ImageView backButton,
      @NonNull TextView nextButton,
      @NonNull TextView skipButton,
      @NonNull TextView pageLabel,
      @NonNull TextView view1,
      @NonNull TextView view2,
      @NonNull TextView view3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.background = background;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.pageLabel = pageLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tutorial_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackPress;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The ll container is required, so its absence throws, but it is not stored on the binding.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPagerTutorial;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and background, so both fields hold the same
      // ConstraintLayout; a root of any other type throws ClassCastException at the cast.
      return new TutorialBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, backButton, nextButton, skipButton, pageLabel, view1, view2, view3, viewPager);
    }
    // Only reached after a break. id then still holds the missing view's ID, for example
    // viewPagerTutorial when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
