/*
 * Click listener for the main screen's pager arrows. Direction 0 moves the pager one page back,
 * and any other value moves it one page forward, counted from its current page.
 */
package app.handlers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding2.MainScreenBinding;

public final class PageStepClickListener implements View.OnClickListener {
    public final int direction;
    public final MainScreenBinding binding;

    @Override
    public void onClick(View view) {
        switch (this.direction){
            case 0: {
                ViewPager2 viewPager = this.binding.pager;
                // For example, from page 2, direction 0 asks for page 1 and any other direction
                // asks for page 3.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            }
            default: {
                ViewPager2 viewPager = this.binding.pager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            }
        }
    }

    public PageStepClickListener(MainScreenBinding binding, int direction) {
        this.direction = direction;
        this.binding = binding;
    }
}
