/*
 * Click listener for the tutorial screen's buttons. Actions 0 and 1 close the activity outright.
 * Any other action advances the pager one page and closes the activity only from page 2 onward.
 */
package app.handlers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.TutorialActivityA;

public final class TutorialButtonListener implements View.OnClickListener {
    public final int action;
    public final TutorialActivityA activity;

    public TutorialButtonListener(TutorialActivityA tutorialActivityA, int i) {
        this.action = i;
        this.activity = tutorialActivityA;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TutorialActivityA tutorialActivityA = this.activity;
        switch (i) {
            case 0: {
                int firstPage = TutorialActivityA.FIRST_PAGE;
                tutorialActivityA.finish();
                return;
            }
            case 1: {
                int firstPage = TutorialActivityA.FIRST_PAGE;
                tutorialActivityA.finish();
                return;
            }
            default: {
                int firstPage = TutorialActivityA.FIRST_PAGE;
                // Move to the next tutorial page, or close after the last one
                if (tutorialActivityA.getBinding().viewPager.getCurrentItem() < 2) {
                    ViewPager2 viewPager = tutorialActivityA.getBinding().viewPager;
                    // The one-argument setCurrentItem scrolls with animation.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                } else {
                    tutorialActivityA.finish();
                    return;
                }
            }
        }
    }
}
