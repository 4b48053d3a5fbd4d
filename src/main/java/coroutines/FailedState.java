package coroutines;

import kotlin.jvm.internal.Intrinsics;

/**
 * A terminal state; the null check below means exception is never null.
 */
public final class FailedState extends ResultState {
    public final Throwable exception;

    public FailedState(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "finalException");
        this.exception = th;
    }

}
