/*
 * Coroutine body that takes the private folder screen out of recovery and back to PIN creation. It
 * hides the keyboard, shows the create-PIN label and digit container, hides the recovery layout,
 * and clears the forgot-password flag. invoke builds a fresh instance through create and calls
 * invokeSuspend directly. The body never suspends, so it finishes in one step.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrivateFolderResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivateFolderActivityA activity;

    public PrivateFolderResetCoroutine(PrivateFolderActivityA privateFolderActivityA, Continuation continuation) {
        super(2, continuation);
        this.activity = privateFolderActivityA;
    }

    @Override // suspending.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same activity.
        return new PrivateFolderResetCoroutine(this.activity, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        PrivateFolderResetCoroutine coroutine = (PrivateFolderResetCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // suspending.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        this.activity.hideKeyboard(this.activity);
        this.activity.getBinding().createPinLabel.setVisibility(0);
        this.activity.getBinding().pinContainer.setVisibility(0);
        this.activity.getBinding().recoveryLayout.setVisibility(8);
        // Clearing the flag lets PrivateFolderTextHandler lay out the PIN views again when a
        // stored PIN value arrives.
        this.activity.isForgotPasswordFlow = false;
        return Unit.INSTANCE;
    }
}
