/*
 * ResultState that carries the Throwable a result ended with, checked by Checks before it is
 * stored.
 */
package coroutines;

import util.Checks;

public final class FailedState extends ResultState {
    public final Throwable exception;

    public FailedState(Throwable th) {
        Checks.checkNotNullParameter("finalException", th);
        this.exception = th;
    }

}
