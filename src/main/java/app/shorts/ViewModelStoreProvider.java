/*
 * Yields the ViewModelStore of the owner held by a lazy. The first call forces that lazy, so the
 * owner is only produced when a view model is first requested. The owner must implement
 * ViewModelStoreOwner, or the cast fails.
 */
package app.shorts;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final Lazy storeOwner$delegate;

    public final ViewModelStore getViewModelStore() {
        int n = this.mode;
        return ((ViewModelStoreOwner) this.storeOwner$delegate.getValue()).getViewModelStore();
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
