package app.shorts;

import androidx.lifecycle.q1_2;

import kotlin.Lazy;
import p7.ViewModelHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the lazy owner on each call and returns its w(). mode is read but never changes the
 * result.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Lazy storeOwner$delegate;

    public final q1_2 getViewModelStore() {
        int n = this.mode;
        return ViewModelHelper.findStoreOwner(this.storeOwner$delegate).w();
    }

    public ViewModelStoreProvider(Lazy shortsFragment0, int n) {
        super(0);
        this.mode = n;
        this.storeOwner$delegate = shortsFragment0;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        return this.getViewModelStore();
    }
}
