/*
 * Result variant for success that keeps its payload both in the inherited data field and in data2.
 * Equality, hash and text form use data2 only. A null payload is allowed: it hashes to 0 and
 * equals another null payload.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends Result {
    public final Object data2;


    public SuccessResult(Object data) {
        super(ResultStatus.SUCCESS, data);
        this.data2 = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.data2, ((SuccessResult) obj).data2);
    }

    public final int hashCode() {
        Object obj = this.data2;
        return obj == null ? 0 : obj.hashCode();
    }


    public final String toString() {
        return "Success(_data=" + this.data2 + ")";
    }
}
