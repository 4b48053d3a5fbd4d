/*
 * Returns an i1.c_2 value through invoke, resolving the owner from the lazy via
 * ViewModelHelper.findStoreOwner on every call. When that owner is a q_2, the value is its q().
 * Otherwise the constant i1.a_2.b is returned.
 */
package app.shorts;

import androidx.lifecycle.r1_2;

import kotlin.Lazy;
import p7.ViewModelHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final int mode;
    public final Lazy storeOwner$delegate;

    public final i1.c_2 getCreationExtras() {
        androidx.lifecycle.q_2 hasCreationExtras = null;
        if (this.mode == 0) {
            r1_2 findStoreOwner = ViewModelHelper.findStoreOwner(this.storeOwner$delegate);
            if (findStoreOwner instanceof androidx.lifecycle.q_2) {
                hasCreationExtras = (androidx.lifecycle.q_2) findStoreOwner;
            }
            // An owner that is not a q_2, including null since instanceof is false for null,
            // yields i1.a_2.b.
            return hasCreationExtras != null ? hasCreationExtras.q() : i1.a_2.b;
        }
        r1_2 findStoreOwner2 = ViewModelHelper.findStoreOwner(this.storeOwner$delegate);
        if (findStoreOwner2 instanceof androidx.lifecycle.q_2) {
            hasCreationExtras = (androidx.lifecycle.q_2) findStoreOwner2;
        }
        return hasCreationExtras != null ? hasCreationExtras.q() : i1.a_2.b;
    }

    /**
     * Only the lazy is stored; the owner is not resolved until getCreationExtras runs.
     */
    public ViewModelCreationExtrasProvider(Lazy shortsFragment0, int mode) {
        super(0);
        this.mode = mode;
        this.storeOwner$delegate = shortsFragment0;
    }

    @Override
    public final Object invoke() {
        return this.getCreationExtras();
    }
}
