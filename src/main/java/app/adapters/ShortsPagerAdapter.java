/*
 * Supplies ViewPager2 pages from one list, in a mode fixed by the constructor. The first
 * constructor sets pageType 0: addFragment appends ready-made fragments with their titles, and
 * createFragment returns them by position. The second sets pageType 1 for a ShortsFragment:
 * fragments holds Post or TrendVideoModel items, and createFragment builds a new ShortsFragment2
 * video page. For "#ADDD" marker items and any other object it builds a ShortsContainerFragment
 * given its position instead.
 */
package app.adapters;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.util.Checks;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import android.os.Bundle;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Creator;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Post;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel;

import app.binding.BaseFragment;

import app.shorts.ShortsContainerFragment;

import app.shorts.ShortsFragment;

import app.shorts.ShortsFragment2;


import java.util.ArrayList;
import java.util.List;

public final class ShortsPagerAdapter extends FragmentStateAdapter {
    public final int pageType;
    public final ArrayList fragments;
    /**
     * Under the first constructor this is an ArrayList of titles, and under the second it is the
     * ShortsFragment itself. addFragment casts it to List, which matches the first case.
     */
    public final Object titles;

    public ShortsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.pageType = 0;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    public ShortsPagerAdapter(ShortsFragment shortsFragment, FragmentManager fragmentManager) {
        super(fragmentManager, shortsFragment.getLifecycle());
        this.pageType = 1;
        this.fragments = new ArrayList();
        this.titles = shortsFragment;
    }

    @Override
    public int getItemCount() {
        // Both modes count the same list, so each entry in fragments is one page.
        switch (this.pageType) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.pageType) {
            case 0:
                // The stored instance is returned, so each position must hold a Fragment, and the
                // same object comes back every time that position is asked for.
                return (Fragment) this.fragments.get(position);
            default:
                Object obj = this.fragments.get(position);
                Checks.checkNotNullExpressionValue("get(...)", obj);
                String str = "";
                // A Post becomes a video page with its id, title, url and creator username, unless
                // its title equals "#ADDD".
                if (obj instanceof Post) {
                    Post post = (Post) obj;
                    if (!Checks.areEqual(post.getTitle(), "#ADDD")) {
                        int marker = ShortsFragment2.DEFAULT_INDEX;
                        String postId = post.getId();
                        String title = post.getTitle();
                        String url = post.getUrl();
                        Creator creator = post.getCreator();
                        // The owner falls back to "" when the creator or its username is null.
                        if (creator != null) {
                            String username = creator.getUsername();
                            if (username != null) {
                                str = username;
                            }
                        }
                        return newShortsFragment2(postId, title, url, str);
                    }
                    int initialIndex = ShortsContainerFragment.INITIAL_INDEX;
                    return newShortsContainerFragment(position);
                }
                if (obj instanceof TrendVideoModel) {
                    TrendVideoModel trendModel = (TrendVideoModel) obj;
                    // A TrendVideoModel passes only its url with "" for the other three arguments,
                    // and "#ADDD" is matched against the url instead of a title.
                    if (!Checks.areEqual(trendModel.getUrl(), "#ADDD")) {
                        int marker = ShortsFragment2.DEFAULT_INDEX;
                        return newShortsFragment2("", "", trendModel.getUrl(), "");
                    }
                    int initialIndex = ShortsContainerFragment.INITIAL_INDEX;
                    return newShortsContainerFragment(position);
                }
                // Any other object in the list also gets a container page.
                int initialIndex = ShortsContainerFragment.INITIAL_INDEX;
                return newShortsContainerFragment(position);
        }
    }

    /**
     * Appends to fragments and titles together, keeping their positions aligned.
     */
    public final void addFragment(BaseFragment fragment, String title) {
        this.fragments.add(fragment);
        ((List) this.titles).add(title);
    }

    /** A video page: ShortsFragment2 reads videoId, videoTitle, videoUrl and videoOwner. */
    public static ShortsFragment2 newShortsFragment2(String videoId, String title, String url, String owner) {
        ShortsFragment2 fragment = new ShortsFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        bundle.putString("videoTitle", title);
        bundle.putString("videoUrl", url);
        bundle.putString("videoOwner", owner);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The page at a "#ADDD" slot: ShortsContainerFragment reads "position". */
    public static ShortsContainerFragment newShortsContainerFragment(int position) {
        ShortsContainerFragment fragment = new ShortsContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
