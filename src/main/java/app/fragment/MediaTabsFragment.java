/*
 * Shows the Live media screen: a native ad slot above a ViewPager2 with Photo, Video and Audio
 * pages, each a MediaGridFragment, whose tabs are linked by a TabLayoutMediator. As a
 * ProgressListener it takes a tab index and a count, and shows that count as a badge on the tab.
 * When that tab is the current page, the count also shows or hides the action and selection
 * buttons. The selection button posts a Live selection event through ActionClickListener2, and the
 * binding must be set before the view is created.
 */
package app.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentManager;
import app.util.Checks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.adapters.ShortsPagerAdapter;
import com.google.android.material.badge.BadgeDrawable;
import app.binding.SwitchedCallback;
import app.binding2.MediaTabsBinding;
import app.livedata.LiveDataConverter;
import app.shorts.state.TabTitleStrategy;
import app.status.AppState;
import app.status.ProgressListener;
import app.status.StatusMediaUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui2.ClickListener;

public final class MediaTabsFragment extends HiltInjectedDialog implements ProgressListener {
    public static final int DEFAULT_INDEX = 0;
    public MediaTabsBinding binding;
    public ShortsPagerAdapter pagerAdapter;
    public int selectedTab = 1;

    /**
     * Returns the binding or throws; either the helper or the throw null after it ends the call,
     * so callers never get null.
     */
    public final MediaTabsBinding getBinding() {
        MediaTabsBinding mediaTabsBinding = this.binding;
        if (mediaTabsBinding != null) {
            return mediaTabsBinding;
        }
        Checks.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Takes an item count: any positive count, such as 3, shows both buttons, while 0 or less
     * hides them with GONE so they take no space.
     */
    public final void updateActionVisibility(int i) {
        MediaTabsBinding binding = getBinding();
        ImageView imageView = binding.actionButton;
        ImageView imageView2 = binding.selectionButton;
        if (i > 0) {
            imageView.setVisibility(0);
            imageView2.setVisibility(0);
        } else {
            imageView.setVisibility(8);
            imageView2.setVisibility(8);
        }
    }

    /**
     * An index with no tab returns null and is ignored.
     */
    public final void openTab(int i) {
        TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
        if (tab != null) {
            StatusMediaUtils.applySelectedTabStyle(tab, requireActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        // Inflates nothing: it returns the root of the binding that was set up beforehand.
        ConstraintLayout constraintLayoutRoot = getBinding().root;
        Checks.checkNotNullExpressionValue("getRoot(...)", constraintLayoutRoot);
        return constraintLayoutRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        String str = AppState.LIVE_TAB_AD_ID;
        // The ad shows only when both the Live-screen flag and the global ads flag are on; the
        // numeric argument switches between 6 and 4 on MAX_AD.
        setupAd(str, AppState.LIVE_SCREEN_ADS && AppState.adsEnabled, getBinding().nativeLayout, AppState.MAX_AD ? 6 : 4, "Live_Tab_Photo", false);
        // Observed with the view lifecycle owner, so the observer stops when the view is destroyed
        // even if the fragment lives on.
        LiveDataConverter.asLiveData(getDataStoreManager().dataFlow()).observe(getViewLifecycleOwner(), new SwitchedCallback(11, new TabStyleUpdater(this, 0)));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Checks.checkNotNullExpressionValue("getChildFragmentManager(...)", childFragmentManager);
        Lifecycle lifecycle = getLifecycle();
        Checks.checkNotNullExpressionValue("<get-lifecycle>(...)", lifecycle);
        // Built on the child fragment manager and this fragment's lifecycle, so the pages belong
        // to this fragment rather than to the activity.
        ShortsPagerAdapter shortsPagerAdapter = new ShortsPagerAdapter(childFragmentManager, lifecycle);
        this.pagerAdapter = shortsPagerAdapter;
        // Pages are added in the order Photo, Video, Audio, which makes their tab indices 0, 1 and
        // 2, the order ActionClickListener2 uses to map lastTabIndex to media types.
        MediaGridFragment mediaGridFragmentE = newMediaGridFragment(AppState.TYPE_PHOTO);
        String string = getString(R.string.photo);
        Checks.checkNotNullExpressionValue("getString(...)", string);
        shortsPagerAdapter.addFragment(mediaGridFragmentE, string);
        ShortsPagerAdapter shortsPagerAdapter2 = this.pagerAdapter;
        if (shortsPagerAdapter2 == null) {
            Checks.throwUninitializedProperty("viewPagerAdapter");
            throw null;
        }
        MediaGridFragment mediaGridFragmentE2 = newMediaGridFragment(AppState.TYPE_VIDEO);
        String string2 = getString(R.string.video);
        Checks.checkNotNullExpressionValue("getString(...)", string2);
        shortsPagerAdapter2.addFragment(mediaGridFragmentE2, string2);
        ShortsPagerAdapter shortsPagerAdapter3 = this.pagerAdapter;
        if (shortsPagerAdapter3 == null) {
            Checks.throwUninitializedProperty("viewPagerAdapter");
            throw null;
        }
        MediaGridFragment mediaGridFragmentE3 = newMediaGridFragment(AppState.TYPE_AUDIO);
        String string3 = getString(R.string.audio);
        Checks.checkNotNullExpressionValue("getString(...)", string3);
        shortsPagerAdapter3.addFragment(mediaGridFragmentE3, string3);
        ViewPager2 viewPager2 = getBinding().viewPager;
        ShortsPagerAdapter shortsPagerAdapter4 = this.pagerAdapter;
        if (shortsPagerAdapter4 == null) {
            Checks.throwUninitializedProperty("viewPagerAdapter");
            throw null;
        }
        // The adapter must be set before attach(), since TabLayoutMediator rejects a ViewPager2
        // that has no adapter.
        viewPager2.setAdapter(shortsPagerAdapter4);
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabTitleStrategy(7, this)).attach();
        getBinding().viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.c_2(4, this));
        getBinding().actionButton.setOnClickListener(new ClickListener(9, this));
        getBinding().selectionButton.setOnClickListener(new ActionClickListener2(1));
        // A second TabStyleUpdater variant reacts to StatusMediaUtils.liveRefresh, also tied to
        // the view lifecycle.
        StatusMediaUtils.liveRefresh.observe(getViewLifecycleOwner(), new SwitchedCallback(11, new TabStyleUpdater(this, 1)));
    }

    @Override
    public void onProgress(int i, int i2) {
        MediaTabsBinding binding = getBinding();
        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
        if (tab != null) {
            BadgeDrawable badgeHolder = tab.getBadge();
            if (badgeHolder != null) {
                // A count of 0 hides the badge but still stores 0 as its number.
                badgeHolder.setVisible(i2 > 0);
                badgeHolder.setNumber(i2);
            }
        }
        // The buttons follow only the visible page, so a count for a background tab changes its
        // badge but leaves the buttons alone.
        if (binding.viewPager.getCurrentItem() == i) {
            updateActionVisibility(i2);
        }
    }

    /** A Live page: MediaGridFragment reads its media type from "data_type". */
    public static MediaGridFragment newMediaGridFragment(int dataType) {
        MediaGridFragment fragment = new MediaGridFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data_type", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
