/*
 * Page-change callback whose behaviour is picked by the kind value a, with the target b cast to a
 * type that depends on that kind. Kind 1 relays each of the three events to a list of callbacks.
 * The other kinds react only to page selection: they record the selected index in a
 * StatusMediaUtils static field, log an analytics event whose name comes from RemoteConfig, and
 * then update tabs on the target screen. Analytics failures are swallowed so the tab update still
 * runs.
 */
package androidx.viewpager2.adapter;

import app.util.Checks;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity;

import app.analytics.AnalyticsHolder;


import config.RemoteConfig;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import app.fragment.MediaTabsFragment;
import app.fragment.MediaTabsFragment2;

import com.google.android.material.tabs.TabLayout;

import app.status.StatusMediaUtils;

/**
 * One callback class with several behaviours chosen by `a`. 0 forwards to a d_2, 1 fans out to a
 * list of callbacks, 2 drives PrivatePhotoVideoActivity tabs, 3 drives MediaTabsFragment2, and any
 * other value drives MediaTabsFragment.
 * Kind 0, viewpager2's own, stands in LibraryPageCallback, which is not built.
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    // selects which of the merged callback behaviours this instance has
    public final int a;
    /**
     * The target's type follows a: a List of callbacks for kind 1, a PrivatePhotoVideoActivity for
     * 2, a MediaTabsFragment2 for 3, and a MediaTabsFragment for any kind that reaches the default
     * branch of onPageSelected. A mismatched pairing throws ClassCastException when the first
     * event reaches the cast.
     */
    public final Object b;

    /**
     * Kind and target must agree as described for b; the constructor stores both without checking
     * them.
     */
    public c_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    // composite callback that forwards every event to a list of callbacks
    public c_2() {
        // Kind 1 is the composite. Its list starts empty with room for three entries; callers add
        // to it through b, and the dispatch loops below read it.
        this.a = 1;
        this.b = new ArrayList<>(3);
    }

    @Override // pager.PageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the composite kind reacts to scroll progress; every other kind does nothing here.
        int i = this.a;
        switch (i) {
            case 1:
                try {
                    // With the ArrayList from the no-arg constructor, a callback that adds or
                    // removes entries during this loop makes the iterator fail fast with
                    // ConcurrentModificationException.
                    Iterator it = ((List) this.b).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    // The failure is rewrapped so the caller gets an IllegalStateException that
                    // states the rule, with the original exception kept as its cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // pager.PageChangeCallback
    public final void onPageSelected(int i) {
        // Kinds 2, 3 and the default share one pattern: store i in a static index, log an event,
        // then update the target's tabs. Kind 1 only relays the event.
        int i3 = this.a;
        Object obj = this.b;
        switch (i3) {
            case 1:
                try {
                    Iterator it = ((List) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    // Without this return, the switch would fall through into case 2 and cast the
                    // List to PrivatePhotoVideoActivity.
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
                // The index is stored before any logging, so it is kept even if everything after
                // it fails.
                StatusMediaUtils.lastBottomIndex = i;
                try {
                    // Position 0 logs under the PF_Photos key and 1 under PF_Videos. Any other
                    // position, such as 2 or 7, logs under PF_Audios.
                    if (i == 0) {
                        // The shared FirebaseAnalytics instance is created lazily from the
                        // application context and cached in AnalyticsHolder, so later selections
                        // skip getInstance.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                // The instance passes through checkNotNullValue before it is
                                // cached for every later use.
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        // With no application context the instance stays null. This path ends in
                        // throw null, and any Exception raised here, including that
                        // NullPointerException, is absorbed by the catch below, so the event is
                        // skipped but the tab update still happens.
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        // The event name is the remote value for this key, not the key itself. The
                        // empty Bundle means the event carries no parameters.
                        String string = RemoteConfig.getString("PF_Photos").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(string, bundle);
                    } else if (i == 1) {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string2 = RemoteConfig.getString("PF_Videos").toString();
                        Bundle bundle2 = new Bundle();
                        firebaseAnalytics.logEvent(string2, bundle2);
                    } else {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string3 = RemoteConfig.getString("PF_Audios").toString();
                        Bundle bundle3 = new Bundle();
                        firebaseAnalytics.logEvent(string3, bundle3);
                    }
                } catch (Exception unused4) {
                }
                // The target is cast only after logging, so a wrong target type still lets the
                // event be logged before the cast fails.
                PrivatePhotoVideoActivity privatePhotoVideoActivity = (PrivatePhotoVideoActivity) obj;
                // For an index outside the tab range, TabLayout.getTabAt returns null, and styling
                // is then skipped.
                TabLayout.Tab activityTab = privatePhotoVideoActivity.getBinding().tabLayout.getTabAt(i);
                if (activityTab != null) {
                    // The style uses the activity's host context, which it gets from
                    // getHostContext.
                    StatusMediaUtils.applySelectedTabStyle(activityTab, privatePhotoVideoActivity.getHostContext());
                }
                // openMediaItem is called for the two positions other than the selected one, in
                // ascending order: selecting 0 opens 1 and then 2.
                if (i == 0) {
                    privatePhotoVideoActivity.openMediaItem(1);
                    privatePhotoVideoActivity.openMediaItem(2);
                    // Each of these returns stops the switch from falling through into case 3's
                    // handling.
                    return;
                } else if (i != 1) {
                    privatePhotoVideoActivity.openMediaItem(0);
                    privatePhotoVideoActivity.openMediaItem(1);
                    return;
                } else {
                    // Selecting 1 opens 0 and 2, the two positions on either side.
                    privatePhotoVideoActivity.openMediaItem(0);
                    privatePhotoVideoActivity.openMediaItem(2);
                    // This return keeps the PrivatePhotoVideoActivity target out of case 3, which
                    // would cast it to MediaTabsFragment2.
                    return;
                }
            case 3:
                // Kind 3 handles four positions. The index is stored for any i, but an i outside 0
                // to 3 does nothing else.
                StatusMediaUtils.lastCategoryIndex = i;
                // Positions 0 to 2 select a tab through MediaTabsFragment2.selectTab and show the
                // host's tabActionView. Position 3 refreshes the other tabs instead and hides that
                // view.
                if (i == 0) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        // Photo, video, audio and shorts selections log under the
                        // Saved_Photo_Status, Saved_Video_Status, Saved_Audio_Status and
                        // Saved_Shorts keys.
                        String string4 = RemoteConfig.getString("Saved_Photo_Status").toString();
                        Bundle bundle4 = new Bundle();
                        firebaseAnalytics.logEvent(string4, bundle4);
                    } catch (Exception unused5) {
                    }
                    // The fragment's activity context is cast to MainActivityA, so kind 3 only
                    // works inside that activity. Visibility 0 is View.VISIBLE.
                    MediaTabsFragment2 mediaTabsFragment2 = (MediaTabsFragment2) obj;
                    MediaTabsFragment2.selectTab(mediaTabsFragment2, i);
                    ((MainActivityA) mediaTabsFragment2.getActivityContext()).getBinding().tabActionView.setVisibility(0);
                    return;
                } else if (i == 1) {
                    // For position 1 the tab is selected before logging, while 0 and 2 log first.
                    // Logging errors are caught, so the visible result is the same in either
                    // order.
                    MediaTabsFragment2 mediaTabsFragment22 = (MediaTabsFragment2) obj;
                    MediaTabsFragment2.selectTab(mediaTabsFragment22, i);
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string5 = RemoteConfig.getString("Saved_Video_Status").toString();
                        Bundle bundle5 = new Bundle();
                        firebaseAnalytics.logEvent(string5, bundle5);
                    } catch (Exception unused6) {
                    }
                    ((MainActivityA) mediaTabsFragment22.getActivityContext()).getBinding().tabActionView.setVisibility(0);
                    // The returns in this case keep kind 3 from falling through into the default
                    // branch and casting its target to MediaTabsFragment.
                    return;
                } else if (i == 2) {
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string6 = RemoteConfig.getString("Saved_Audio_Status").toString();
                        Bundle bundle6 = new Bundle();
                        firebaseAnalytics.logEvent(string6, bundle6);
                    } catch (Exception unused7) {
                    }
                    MediaTabsFragment2 mediaTabsFragment23 = (MediaTabsFragment2) obj;
                    MediaTabsFragment2.selectTab(mediaTabsFragment23, i);
                    ((MainActivityA) mediaTabsFragment23.getActivityContext()).getBinding().tabActionView.setVisibility(0);
                    return;
                } else {
                    // Position 3 calls refreshOtherTabs rather than selectTab, and sets the action
                    // view to 8, View.GONE, so the view is hidden while that page is shown.
                    if (i == 3) {
                        try {
                            if (AnalyticsHolder.firebaseAnalytics == null) {
                                Context context = WhatsAppStatusApp.appContext;
                                if (context != null) {
                                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                    Checks.checkNotNullValue("getInstance(...)", instance);
                                    AnalyticsHolder.firebaseAnalytics = instance;
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                            if (firebaseAnalytics == null) {
                                Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                                throw null;
                            }
                            String string7 = RemoteConfig.getString("Saved_Shorts").toString();
                            Bundle bundle7 = new Bundle();
                            firebaseAnalytics.logEvent(string7, bundle7);
                        } catch (Exception unused8) {
                        }
                        MediaTabsFragment2 mediaTabsFragment24 = (MediaTabsFragment2) obj;
                        // refreshOtherTabs gets the selected index, here always 3.
                        mediaTabsFragment24.refreshOtherTabs(i);
                        ((MainActivityA) mediaTabsFragment24.getActivityContext()).getBinding().tabActionView.setVisibility(8);
                        return;
                    }
                    // Positions outside 0 to 3 only leave lastCategoryIndex updated, and the
                    // return keeps them out of the default branch.
                    return;
                }
            // Any kind not listed, 0 included, ends up here and treats b as a MediaTabsFragment.
            default:
                // lastTabIndex plays the same role for this branch that lastBottomIndex and
                // lastCategoryIndex play for kinds 2 and 3.
                StatusMediaUtils.lastTabIndex = i;
                try {
                    // Position 0 logs under Live_Photo_Status and 1 under Live_Video_Status. Every
                    // other position logs under Live_Audio_Status.
                    if (i == 0) {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string8 = RemoteConfig.getString("Live_Photo_Status").toString();
                        Bundle bundle8 = new Bundle();
                        firebaseAnalytics.logEvent(string8, bundle8);
                    } else if (i == 1) {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string9 = RemoteConfig.getString("Live_Video_Status").toString();
                        Bundle bundle9 = new Bundle();
                        firebaseAnalytics.logEvent(string9, bundle9);
                    } else {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccess("firebaseAnalytics");
                            throw null;
                        }
                        String string10 = RemoteConfig.getString("Live_Audio_Status").toString();
                        Bundle bundle10 = new Bundle();
                        firebaseAnalytics.logEvent(string10, bundle10);
                    }
                } catch (Exception unused12) {
                }
                // This follows the same tab flow as kind 2, but on a MediaTabsFragment: it styles
                // the selected tab with the fragment's activity context and calls openTab for the
                // two unselected positions.
                MediaTabsFragment mediaTabsFragment3 = (MediaTabsFragment) obj;
                TabLayout.Tab fragmentTab = mediaTabsFragment3.getBinding().tabLayout.getTabAt(i);
                if (fragmentTab != null) {
                    StatusMediaUtils.applySelectedTabStyle(fragmentTab, mediaTabsFragment3.getActivityContext());
                }
                // Selecting 0 opens tabs 1 and 2, and selecting 1 opens 0 and 2.
                if (i == 0) {
                    mediaTabsFragment3.openTab(1);
                    mediaTabsFragment3.openTab(2);
                    return;
                } else if (i != 1) {
                    mediaTabsFragment3.openTab(0);
                    mediaTabsFragment3.openTab(1);
                    return;
                } else {
                    mediaTabsFragment3.openTab(0);
                    mediaTabsFragment3.openTab(2);
                    return;
                }
        }
    }

    @Override // pager.PageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        // Scroll-state changes are relayed only by the composite; every other kind ignores them.
        int i2 = this.a;
        Object obj = this.b;
        switch (i2) {
            case 1:
                try {
                    Iterator it = ((List) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }
}
