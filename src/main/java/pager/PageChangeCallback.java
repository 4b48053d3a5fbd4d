/*
 * Reacts to page selection in one of two pagers, chosen by kind: kind 1 updates a photo viewer's
 * download header from the selected item, and every other kind lights the tutorial's dot for the
 * selected page. The activity and binding are held as Object and cast inside each branch, so the
 * kind given to the constructor must match the objects passed, or the cast throws on the first
 * page change. No state is kept between calls, and each call rewrites the views it touches.
 */
package pager;

import android.view.View;
import android.view.animation.Animation;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.TutorialActivityA;

import app.binding2.MainScreenBinding;
import app.binding2.TutorialBinding;
import app.model.StatusMediaItem;

/**
 * Page changes of two pagers. Kind 1 (PhotoActivityA, MainScreenBinding): in download mode the
 * download title, tick and animation follow the page's item, as onCreate sets them for the first
 * page. Kind 2 (TutorialActivityA, TutorialBinding): the dot of the page shown is active, the
 * other two inactive.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * activity and binding are untyped; only kind decides which casts are applied to them.
     */
    public final Object activity;
    public final int kind;
    public final Object binding;

    public PageChangeCallback(Object activity, int kind, Object binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        // Any kind other than 1 takes the tutorial branch, not only 2.
        switch (this.kind) {
            case 1: {
                PhotoActivityA photoActivity = (PhotoActivityA) this.activity;
                MainScreenBinding screen = (MainScreenBinding) this.binding;
                // Outside download mode the header is left exactly as it is.
                if (!photoActivity.showDownload) {
                    return;
                }
                // position indexes photoActivity.list directly, so it must be a valid index into
                // that list.
                if (((StatusMediaItem) photoActivity.list.get(position)).isDownloaded) {
                    screen.titleText.setText(photoActivity.getString(R.string.downloaded));
                    screen.settingsButton.setVisibility(View.VISIBLE);
                    // The animation is cleared before the logo is hidden, so a downloaded page
                    // shows no running download animation.
                    screen.logoImage.clearAnimation();
                    screen.logoImage.setVisibility(View.GONE);
                } else {
                    screen.titleText.setText(photoActivity.getString(R.string.download));
                    screen.settingsButton.setVisibility(View.GONE);
                    // For an item not yet downloaded, the shared download animation restarts on
                    // the logo each time such a page is selected.
                    Animation animDownload = photoActivity.downloadAnimation;
                    screen.logoImage.startAnimation(animDownload);
                    screen.logoImage.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                TutorialActivityA tutorialActivity = (TutorialActivityA) this.activity;
                TutorialBinding tutorial = (TutorialBinding) this.binding;
                // The three dots are set independently, so exactly one is active for positions 0
                // to 2 and all three are inactive for any other position; for example, position 1
                // leaves view1 inactive, view2 active and view3 inactive.
                if (position == 0) {
                    TutorialActivityA.setActiveDot(tutorialActivity, tutorial.view1);
                } else {
                    TutorialActivityA.setInactiveDot(tutorialActivity, tutorial.view1);
                }
                if (position == 1) {
                    TutorialActivityA.setActiveDot(tutorialActivity, tutorial.view2);
                } else {
                    TutorialActivityA.setInactiveDot(tutorialActivity, tutorial.view2);
                }
                if (position == 2) {
                    TutorialActivityA.setActiveDot(tutorialActivity, tutorial.view3);
                } else {
                    TutorialActivityA.setInactiveDot(tutorialActivity, tutorial.view3);
                }
                return;
            }
        }
    }
}
