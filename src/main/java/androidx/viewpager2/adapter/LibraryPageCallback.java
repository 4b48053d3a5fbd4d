package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * c_2's kind 0, moved here: viewpager2's own callback that lets its fragment lifecycle enforcer
 * (d_2) update the resumed page when a page is selected or the scroll state changes (library code;
 * no screen creates it). Not built.
 */
public final class LibraryPageCallback extends ViewPager2.OnPageChangeCallback {
    public final int a;
    public final Object b;

    public LibraryPageCallback(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onPageSelected(int i) {
        int i3 = this.a;
        Object obj = this.b;
        switch (i3) {
            case 0:
                ((d_2) obj).b(false);
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int i2 = this.a;
        Object obj = this.b;
        switch (i2) {
            case 0:
                ((d_2) obj).b(false);
                return;
        }
    }
}
