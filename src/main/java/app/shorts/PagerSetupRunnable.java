package app.shorts;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.ShortsPagerAdapter;
import app.binding.SwitchedCallback;
import app.binding2.ShortsFragmentBinding;
import app.status.AppUtils;
import app.ui.actions.ActionContinuation;

/**
 * Posted by ShortsFragment.h0 once the pager is laid out: gives the pager the feed adapter, lets
 * ActionContinuation kind 6 move past a failed ad page, and loads the first page of the feed. As
 * the pager's page callback it loads the next page when the last item is shown, unless the last
 * request failed (isLoading false).
 */
public final class PagerSetupRunnable extends ViewPager2.OnPageChangeCallback implements Runnable {
    public final ShortsFragment fragment;
    public final FragmentManager fragmentManager;
    public final ShortsFragmentBinding binding;

    public PagerSetupRunnable(ShortsFragment fragment, FragmentManager fragmentManager, ShortsFragmentBinding binding) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ShortsPagerAdapter adapter = new ShortsPagerAdapter(this.fragment, this.fragmentManager);
        // A recreated view starts from the items already loaded, so later inserts stay in step.
        adapter.fragments.addAll(this.fragment.posts);
        this.fragment.pagerAdapter = adapter;
        this.binding.shortsPager.setAdapter(adapter);
        this.binding.shortsPager.registerOnPageChangeCallback(this);
        AppUtils.appEvents.observe(this.fragment.getViewLifecycleOwner(), new SwitchedCallback(15, new ActionContinuation(this.binding, 6, this.fragment)));
        this.fragment.refreshContent(false);
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.fragment.isLoading && position == this.fragment.posts.size() - 1) {
            this.fragment.refreshContent(false);
        }
    }
}
