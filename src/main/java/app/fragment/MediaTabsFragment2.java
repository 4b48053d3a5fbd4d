/*
 * Hosts four pages in a ViewPager2 with matching tabs: photo, video and audio MediaTabFragments at
 * positions 0 to 2, and a MediaListFragment at position 3. h0 builds the pager, attaches the tab
 * mediator, sets up the native ad and arrow buttons, and subscribes to the data store flow and
 * StatusMediaUtils.liveRefresh for the view's lifetime. As a ProgressListener it shows each tab's
 * count on its badge. For the current page, it shows the arrow buttons only while that count is
 * above 0. selectTab and refreshOtherTabs restyle tabs by position and depend on the page order
 * set in h0.
 */
package app.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ShortsPagerAdapter;
import app.binding.SwitchedCallback;
import app.binding2.TabsBinding;
import app.listeners.SelectionListener;
import app.shorts.state.TabTitleStrategy;
import app.status.AppState;
import app.status.ProgressListener;
import app.status.StatusMediaUtils;
import app.ui2.ClickListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTabsFragment2 extends HiltFragmentBase implements ProgressListener, SelectionListener {
    public static final int START_TAB = 0;

    public int tabIndex = 1;

    /**
     * Injected during attach by HiltFragmentBase; getBinding throws until it is set.
     */
    public TabsBinding binding;
    public ShortsPagerAdapter viewPagerAdapter;


    /**
     * Styles the chosen tab with applyTabStyle, then every other tab with applySelectedTabStyle;
     * for example, position 1 styles tab 1, then tabs 0, 2 and 3.
     */
    public static final void selectTab(MediaTabsFragment2 this$0, int position) {
        TabLayout.Tab tab = this$0.getBinding().tabLayout.getTabAt(position);
        if (tab != null) {
            StatusMediaUtils.applyTabStyle(tab, this$0.requireActivity());
        }
        this$0.refreshOtherTabs(position);
    }

    public final TabsBinding getBinding() {
        TabsBinding tabsBinding = this.binding;
        if (tabsBinding != null) {
            return tabsBinding;
        }
        // This throws UninitializedPropertyAccessException, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void updateSelectionButtons(int checkedItemCount) {
        final TabsBinding binding = getBinding();
        final ImageView rightArrow = binding.rightArrow;
        final ImageView leftArrow = binding.leftArrow;
        // Visibility 0 is VISIBLE and 8 is GONE, so a count of 0 or less hides both arrows.
        if (checkedItemCount > 0) {
            leftArrow.setVisibility(0);
            rightArrow.setVisibility(0);
        } else {
            leftArrow.setVisibility(8);
            rightArrow.setVisibility(8);
        }
    }

    // Restyles every tab except the selected one.
    public final void refreshOtherTabs(int selectedTab) {
        // Any value above 3 also takes the default branch and refreshes tabs 0 to 2.
        switch (selectedTab) {
            case 0:
                refreshTab(1);
                refreshTab(2);
                refreshTab(3);
                return;
            case 1:
                refreshTab(0);
                refreshTab(2);
                refreshTab(3);
                return;
            case 2:
                refreshTab(0);
                refreshTab(1);
                refreshTab(3);
                return;
            default:
                refreshTab(0);
                refreshTab(1);
                refreshTab(2);
                return;
        }
    }

    /**
     * Tab 3 is reached from refreshOtherTabs only when one of tabs 0 to 2 is selected.
     */
    public final void refreshTab(int position) {
        TabLayout.Tab tab = getBinding().tabLayout.getTabAt(position);
        // getTabAt returns null for a position with no tab, so such a call changes nothing.
        if (tab != null) {
            StatusMediaUtils.applySelectedTabStyle(tab, requireActivity());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is the injected binding's root rather than a new inflation, so the inflater is
        // only null-checked.
        ConstraintLayout lay = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(lay, "getRoot(...)");
        return lay;
    }

    @Override
    public final void h0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.h0(view, bundle);

        String adUnitId = AppState.adUnitId;
        // The native ad is requested only when both AppState flags are on; the result goes to
        // setupAd along with the nativeLayout container.
        boolean value = AppState.showNativeAd && AppState.adsEnabled;
        LinearLayout root = getBinding().nativeLayout;
        Intrinsics.checkNotNullExpressionValue(root, "nativeLayout");
        String key = "Live_Tab_Photo";
        setupAd(adUnitId, value, root, 4, key, true);

        androidx.lifecycle.LiveData liveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(getDataStoreManager().dataFlow());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TabStyleHandler handler = new TabStyleHandler(0, this);
        SwitchedCallback switchedCallback = new SwitchedCallback(9, handler);
        // Observing with the view's lifecycle owner ties this subscription to the view, so it ends
        // when the view is destroyed.
        liveData.observe(viewLifecycleOwner, switchedCallback);

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Pages are managed by the child fragment manager and this fragment's own lifecycle, not
        // the view's.
        viewPagerAdapter = new ShortsPagerAdapter(childFragmentManager, lifecycle);

        // Insertion order fixes the page and tab positions: 0 photo, 1 video, 2 audio, 3 shorts.
        // This is the order refreshOtherTabs and onProgress index into.
        MediaTabFragment photoFragment = newMediaTabFragment(AppState.PHOTO_TYPE);
        String string = getString(R.string.photo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        viewPagerAdapter.addFragment(photoFragment, string);

        MediaTabFragment videoFragment = newMediaTabFragment(AppState.VIDEO_TYPE);
        String string2 = getString(R.string.video);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        viewPagerAdapter.addFragment(videoFragment, string2);

        MediaTabFragment audioFragment = newMediaTabFragment(AppState.AUDIO_TYPE);
        String string3 = getString(R.string.audio);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        viewPagerAdapter.addFragment(audioFragment, string3);

        MediaListFragment shortAudio = new MediaListFragment();
        String string4 = getString(R.string.title_shorts);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        viewPagerAdapter.addFragment(shortAudio, string4);

        getBinding().viewPager.setAdapter(viewPagerAdapter);
        TabsBinding binding2 = getBinding();
        TabsBinding binding3 = getBinding();
        TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(6, this);

        // The mediator is attached only after the ViewPager2 has its adapter, which
        // TabLayoutMediator.attach requires; tab titles come from TabTitleStrategy.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding2.tabLayout, binding3.viewPager, tabTitleStrategy);
        tabLayoutMediator.attach();

        ClickListener clickListener = new ClickListener(8, this);
        getBinding().leftArrow.setOnClickListener(clickListener);

        ActionClickListener2 actionClickListener = new ActionClickListener2(0);
        getBinding().rightArrow.setOnClickListener(actionClickListener);

        androidx.lifecycle.LiveData liveData2 = StatusMediaUtils.liveRefresh;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        TabStyleHandler handler2 = new TabStyleHandler(1, this);
        SwitchedCallback switchedCallback2 = new SwitchedCallback(9, handler2);
        // This second observer is also bound to the view lifecycle and uses a different
        // TabStyleHandler kind.
        liveData2.observe(viewLifecycleOwner2, switchedCallback2);

        androidx.viewpager2.adapter.c_2 pageChangeDispatcher = new androidx.viewpager2.adapter.c_2(3, this);
        getBinding().viewPager.registerOnPageChangeCallback(pageChangeDispatcher);

    }


    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onProgress(int position, int percentage) {
        TabsBinding binding = getBinding();
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        if (tab != null) {
            com.google.android.material.badge.BadgeDrawable badge = tab.getBadge();
            if (badge != null) {
                // The second argument serves as both the badge number and the arrow count. For
                // example, onProgress(2, 3) shows 3 on the audio tab, and shows the arrows only if
                // page 2 is current; 0 hides the badge.
                badge.setVisible(percentage > 0);
                badge.setNumber(percentage);
            }
        }
        if (binding.viewPager.getCurrentItem() == position) {
            updateSelectionButtons(percentage);
        }
    }

    @Override
    public final void onAdsLoaded() {

    }

    @Override
    public final void onAdsFailed() {

    }

    @Override
    public final void onAdsShown() {

    }

    @Override
    public final void onAdsClosed() {

    }

    /** A Saved page: MediaTabFragment reads its media type from "data_type". */
    public static MediaTabFragment newMediaTabFragment(int dataType) {
        // Each call creates a new fragment with its own arguments Bundle.
        MediaTabFragment fragment = new MediaTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data_type", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
