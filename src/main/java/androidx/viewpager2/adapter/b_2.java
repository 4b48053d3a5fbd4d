/*
 * Fragment callback that waits for one specific fragment's view: when c reports that fragment, it
 * passes itself to the manager's e0 and then calls e_2.l with the new view and the stored
 * FrameLayout.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.t0_2;

public final class b_2 extends p0_2 {
    public final e_2 c;
    public final b0_2 a;
    public final FrameLayout b;

    public b_2(e_2 adapter, b0_2 fragment, FrameLayout frameLayout) {
        this.c = adapter;
        this.a = fragment;
        this.b = frameLayout;
    }

    @Override // androidx.fragment.app.p0_2
    public final void c(t0_2 fragmentManager, b0_2 fragment, View view) {
        // Events for any other fragment are ignored.
        if (fragment == this.a) {
            fragmentManager.e0(this);
            // getClass only dereferences the adapter, so a null adapter throws before the static l
            // runs.
            this.c.getClass();
            e_2.l(view, this.b);
        }
    }
}
