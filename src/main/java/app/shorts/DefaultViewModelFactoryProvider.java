/*
 * Supplies an n1_2 on demand through invoke, looking first at the owner produced by the storeOwner
 * lazy and only then at the fragment. ViewModelHelper.findStoreOwner resolves that owner on every
 * call. When the owner is a q_2 whose p() is non-null, that value is returned. Otherwise the
 * fragment's own p() is used, checked non-null under the label "defaultViewModelProviderFactory".
 */
package app.shorts;

import app.util.Checks;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.r1_2;

import kotlin.Lazy;
import p7.ViewModelHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final int mode;
    public final b0_2 fragment;
    public final Lazy storeOwner;

    public final n1_2 createDefaultFactory() {
        int n = this.mode;
        b0_2 this$0 = this.fragment;
        androidx.lifecycle.q_2 factoryOwner = null;
        Lazy owner = this.storeOwner;
        // An owner that is not a q_2 (including null, since instanceof is false for null) and a
        // null p() both fall through to the fragment.
        if (n == 0) {
            r1_2 findStoreOwner = ViewModelHelper.findStoreOwner(owner);
            if (findStoreOwner instanceof androidx.lifecycle.q_2) {
                factoryOwner = (androidx.lifecycle.q_2) findStoreOwner;
            }
            n1_2 mVMP;
            if (factoryOwner != null) {
                mVMP = factoryOwner.p();
                if (mVMP != null) {
                    return mVMP;
                }
            }
            // The fragment is the last resort: if its p() is null, the Checks call fails instead
            // of handing null back to the caller.
            mVMP = this$0.p();
            Checks.checkNotNullExpressionValue("defaultViewModelProviderFactory", mVMP);
            return mVMP;
        }
        r1_2 findStoreOwner1 = ViewModelHelper.findStoreOwner(owner);
        if (findStoreOwner1 instanceof androidx.lifecycle.q_2) {
            factoryOwner = (androidx.lifecycle.q_2) findStoreOwner1;
        }
        n1_2 mVMP2;
        if (factoryOwner != null) {
            mVMP2 = factoryOwner.p();
            if (mVMP2 != null) {
                return mVMP2;
            }
        }
        mVMP2 = this$0.p();
        Checks.checkNotNullExpressionValue("defaultViewModelProviderFactory", mVMP2);
        return mVMP2;
    }

    /**
     * Arguments arrive as fragment, lazy owner, then mode.
     */
    public DefaultViewModelFactoryProvider(b0_2 fragment0, Lazy fragment1, int n) {
        super(0);
        this.mode = n;
        this.fragment = fragment0;
        this.storeOwner = fragment1;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        if (n == 0) {
            return this.createDefaultFactory();
        }
        return this.createDefaultFactory();
    }
}
