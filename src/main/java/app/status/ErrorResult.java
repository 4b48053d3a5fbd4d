/*
 * Result variant for a failure that carries a message string instead of data. Its status is ERROR
 * and the inherited data is null. Equality, hash and text form depend only on the message.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Result {

    public final String exception;

    public ErrorResult(String exception) {
        super(ResultStatus.ERROR, (Object) null);

        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // Two errors are equal when their messages match, and two null messages also count as
        // equal.
        return Intrinsics.areEqual(this.exception, errorResult.exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }


    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
