/*
 * Cancellation callback that takes a Throwable and acts on three captured objects whose roles
 * depend on kind. Kind 0 notifies a function, closes a waiter queue with the cause and hands each
 * remaining element to a two-argument function. The other kinds report an element that was never
 * delivered, and any exception its callback throws goes to the exception handler of a coroutine
 * context. All the work happens in onCancel; invoke only adapts it to the one-argument
 * ResultFunction shape.
 */
package coroutines;

import kotlinx.coroutines.internal.UndeliveredElementException;

import binding.ItemBinding;
import channels.ClosedMarker;
import channels.Empty;
import channels.SendElement;
import channels.WaiterQueue;
import app.coroutines.CoroutineContext;
import errors.ErrorRaiser;
import functions.ResultFunction;
import functions.SuspendFunction2;
import lambdas.Lambda;
import results.Unit;
import runtime.ExceptionHandling;
import support.UndeliveredElements;

public final class ErrorHandlerLambda extends Lambda implements ResultFunction {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ErrorHandlerLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        // Every kind takes the same path: the argument is cast to Throwable, handed to onCancel,
        // and Unit is returned.
        switch (this.kind) {
            case 0:
                onCancel(th);
                return unit;
            case 1:
                onCancel(th);
                return unit;
            default:
                onCancel(th);
                return unit;
        }
    }

    public final void onCancel(Throwable th) {
        Object andSetHead;
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // Kind 0: first is told the cause, then the queue held by the ItemBinding in second is
            // closed with that cause before it is drained.
            case 0:
                ((ResultFunction) obj3).invoke(th);
                ItemBinding iterator = (ItemBinding) obj2;
                ((WaiterQueue) iterator.queue).close(th);
                // Each polled element goes to third together with the cause; the loop ends when
                // poll returns null or the ClosedMarker, and the marker itself is never passed on.
                do {
                    Object andSetHead2 = ((WaiterQueue) iterator.queue).poll();
                    if (andSetHead2 instanceof ClosedMarker) {
                        andSetHead2 = null;
                    }
                    if (andSetHead2 == null) {
                        andSetHead = null;
                    } else {
                        SuspendFunction2 function2 = (SuspendFunction2) obj;
                        function2.invoke(andSetHead2, th);
                        andSetHead = Unit.INSTANCE;
                    }
                } while (andSetHead != null);
                return;
            case 1:
                // Kind 1: Empty.MARKER in first means there is no element to report, so nothing is
                // called.
                if (obj3 != Empty.MARKER) {
                    ResultFunction onUndelivered = ((SendElement) obj2).onUndeliveredElement;
                    // The send element's onUndeliveredElement runs through callCatching; any
                    // exception it yields is returned rather than thrown, and is then handed to
                    // the exception handler of the context held in third.
                    UndeliveredElementException undelivered = UndeliveredElements.callCatching(onUndelivered, obj3, null);
                    if (undelivered != null) {
                        ExceptionHandling.handle((CoroutineContext) obj, undelivered);
                    }
                }
                return;
            default:
                // Other kinds: first is the callback, second the undelivered element and third the
                // context for any exception that results.
                ResultFunction function = (ResultFunction) obj3;
                CoroutineContext context = (CoroutineContext) obj;
                UndeliveredElementException exception = UndeliveredElements.callCatching(function, obj2, null);
                if (exception != null) {
                    ExceptionHandling.handle(context, exception);
                }
        }
    }
}
