/*
 * Defers work on a page container until it is attached: once a layout pass finds the FrameLayout
 * with a parent, the listener unregisters itself and hands the holder to the adapter's q.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

public final class a_2 implements View.OnLayoutChangeListener {
    public final e_2 I;
    public final FrameLayout G;
    public final f_2 H;

    public a_2(e_2 adapter, FrameLayout frameLayout, f_2 holder) {
        this.I = adapter;
        this.G = frameLayout;
        this.H = holder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        FrameLayout frameLayout = this.G;
        // wait until the container is attached before placing the fragment
        if (frameLayout.getParent() != null) {
            // Removing the listener before calling q makes q run once, even if more layout passes
            // follow.
            frameLayout.removeOnLayoutChangeListener(this);
            this.I.q(this.H);
        }
    }
}
