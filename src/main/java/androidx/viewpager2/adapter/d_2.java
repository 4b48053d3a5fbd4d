/*
 * Keeps fragment lifecycles in step with the ViewPager2 position for adapter e_2. When the pager
 * is idle and the current page's fragment exists and passes P(), b builds one transaction that
 * caps every other such fragment at STARTED and raises the current one to RESUMED. The field e
 * remembers the last position handled, so repeat calls are skipped unless forced. The static a
 * returns the ViewPager2 that must be the RecyclerView's direct parent.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collection.LongKeyArray;

import recycler.RecyclerListener;

public final class d_2 {
    public final e_2 f;
    public ViewPager2 d;
    public a0_2 c;
    public c_2 a;
    /**
     * -1 means no position has been handled yet, so the first call for any item, 0 or higher, gets
     * past the repeat check.
     */
    public long e = -1;
    public RecyclerListener b;

    public d_2(e_2 adapter) {
        this.f = adapter;
    }

    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void b(boolean z) {
        e_2 adapter = this.f;
        // Nothing happens while e.L() is true or the pager is not idle (scroll state 0), so
        // lifecycles change only after scrolling settles.
        if (adapter.e.L() || this.d.getScrollState() != 0) {
            return;
        }
        LongKeyArray fragments = adapter.f;
        if (fragments.size() == 0) {
            return;
        }
        if (adapter.a() == 0) {
            return;
        }
        int currentItem = this.d.getCurrentItem();
        if (currentItem >= adapter.a()) {
            return;
        }
        long j = currentItem;
        // z forces a pass even when the position is unchanged: with e=2 and current item 2,
        // b(false) returns here while b(true) continues.
        if (j == this.e && !z) {
            return;
        }
        b0_2 primaryFragment = null;
        b0_2 currentFragment = (b0_2) fragments.get(j, null);
        if (currentFragment == null || !currentFragment.P()) {
            return;
        }
        this.e = j;
        t0_2 fragmentManager = adapter.e;
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // only the current page's fragment gets resumed; the others are capped at STARTED
        for (int i = 0; i < fragments.size(); i++) {
            long keyAt = fragments.keyAt(i);
            b0_2 fragment = (b0_2) fragments.valueAt(i);
            if (fragment.P()) {
                if (keyAt != this.e) {
                    transaction.i(fragment, v_2.STARTED);
                } else {
                    primaryFragment = fragment;
                }
                boolean z2 = keyAt == this.e;
                // h0 ends up true only on the current page's fragment and false on the others, and
                // it is written only when it differs.
                if (fragment.h0 != z2) {
                    fragment.h0 = z2;
                }
            }
        }
        // RESUMED is queued after the loop, so it comes after all the STARTED caps in the
        // transaction.
        if (primaryFragment != null) {
            transaction.i(primaryFragment, v_2.RESUMED);
        }
        // When the loop queued nothing, e() is never called on the transaction.
        if (transaction.a.isEmpty()) {
            return;
        }
        transaction.e();
    }
}
