/*
 * Immutable Operation that bundles a suspend block, the channel it works with, a ResultState and
 * the caller's coroutine context, all set once in the constructor.
 */
package coroutines;

import app.coroutines.CoroutineContext;
import deferred.Channel;
import deferred.DefaultChannel;
import functions.SuspendFunction2;
import runtime.Checks;

public final class CallerContext extends Operation {

    public final SuspendFunction2 block;
    public final Channel channel;
    public final ResultState state;
    public final CoroutineContext callerContext;

    public CallerContext(SuspendFunction2 block, DefaultChannel channel, ResultState resultState, CoroutineContext callerContext) {
        // The context is checked before any field is assigned; the other three arguments are
        // stored unchecked.
        Checks.checkNotNullParameter("callerContext", callerContext);
        this.block = block;
        this.channel = channel;
        this.state = resultState;
        this.callerContext = callerContext;
    }
}
