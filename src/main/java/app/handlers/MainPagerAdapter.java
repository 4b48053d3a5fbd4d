/*
 * Supplies the fragments for two ViewPager2 pagers: the main screen's five pages and a private
 * folder's three media pages. The variant field is fixed by which constructor is used. It selects
 * both the page count and the fragment created for each position. Private pages share one fragment
 * class and differ only in the media type placed in their arguments.
 */
package app.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;

import app.fragment.DirectChatFragment;
import app.fragment.MediaTabsFragment;
import app.fragment.MediaTabsFragment2;
import app.fragment.MoreFragment;
import app.fragment.PrivateMediaFragment;
import app.shorts.ShortsFragment;
import app.status.AppState;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * 0 for the main pager and 1 for the private folder pager; it is set once in the constructor.
     */
    public final int variant;

    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.variant = 0;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        switch (this.variant) {
            case 0:
                // Positions 0 and 1 give the two media tab fragments, 2 shorts and 3 direct chat.
                // Every other position, including 4, gives the more page.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            return i != 3 ? new MoreFragment() : new DirectChatFragment();
                        }
                        return new ShortsFragment();
                    }
                    return new MediaTabsFragment2();
                }
                return new MediaTabsFragment();
            default:
                // Position 0 is photos and 1 is videos; any higher position is audio.
                if (i != 0) {
                    if (i != 1) {
                        int privateCode = PrivateMediaFragment.ZERO;
                        return newPrivateMediaFragment(AppState.TYPE_AUDIO);
                    }
                    int privateCode = PrivateMediaFragment.ZERO;
                    return newPrivateMediaFragment(AppState.TYPE_VIDEO);
                }
                int privateCode = PrivateMediaFragment.ZERO;
                return newPrivateMediaFragment(AppState.TYPE_PHOTO);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                // Matches positions 0 to 4 in createFragment.
                return 5;
            default:
                return 3;
        }
    }

    /**
     * Choosing this overload is what selects variant 1, whatever int is passed.
     */
    public MainPagerAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.variant = 1;
    }

    /**
     * A private folder tab: PrivateMediaFragment reads its media type from "data_type".
     */
    public static Fragment newPrivateMediaFragment(int dataType) {
        // Arguments set through setArguments are kept when the framework recreates the fragment.
        PrivateMediaFragment fragment = new PrivateMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data_type", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
