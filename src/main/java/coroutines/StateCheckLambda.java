/*
 * Two-argument suspend predicate that compares a ResultState argument with the state captured at
 * construction. invoke builds a fresh copy bound to the argument and runs its body at once. The
 * body never suspends and returns a Boolean.
 */
package coroutines;

import continuations.SuspendLambda;
import app.coroutines.Continuation;
import functions.SuspendFunction2;
import intrinsics.CoroutineSuspended;
import results.Unit;
import runtime.Checks;

public final class StateCheckLambda extends SuspendLambda implements SuspendFunction2 {

    public Object scope;
    public final ResultState state;

    public StateCheckLambda(ResultState resultState, Continuation continuation) {
        super(2, continuation);
        this.state = resultState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCheckLambda stateCheckLambda = new StateCheckLambda(this.state, continuation);
        // The copy keeps the first invoke argument here; the original instance's scope is never
        // set by this code.
        stateCheckLambda.scope = obj;
        return stateCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCheckLambda) create((ResultState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ResultState resultState = (ResultState) this.scope;
        ResultState resultState2 = this.state;
        // True only when the captured state is neither PendingState nor FailedState and the
        // argument is that same object. The comparison is by reference, so an equal but distinct
        // state gives false.
        return Boolean.valueOf(
                !(resultState2 instanceof PendingState)
                        && !(resultState2 instanceof FailedState)
                        && resultState == resultState2
        );
    }
}
