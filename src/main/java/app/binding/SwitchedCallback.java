/*
 * A LiveData observer that forwards each value to a wrapped Kotlin function and carries an int
 * kind. Every kind behaves the same way. onChanged invokes the function. equals accepts any other
 * object that is both an Observer and a FunctionAdapter wrapping an equal function, and hashCode
 * is the function's hash. Two wrappers around the same function are therefore equal whatever their
 * kinds, which keeps equality consistent with hashCode.
 */
package app.binding;

import util.Checks;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedCallback implements Observer, FunctionAdapter {
    /**
     * Chosen by the caller; 0, 1 and 2 are used by the activity and fragment bases. It selects a
     * switch branch, but every branch does the same thing.
     */
    public final int kind;
    /**
     * The wrapped function decides both equality and hash, and getFunctionDelegate exposes it to
     * the equals of other adapters.
     */
    public final Function1 delegate;

    public SwitchedCallback(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // adapters.FunctionHolder
    public final Function1 getFunctionDelegate() {
        return this.delegate;
    }

    // every kind forwards the value to the wrapped function
    @Override // androidx.lifecycle.q0_2
    public final void onChanged(Object value) {
        // Any kind, including values outside 0 to 15, ends at delegate.invoke with whatever the
        // observed LiveData emitted, which may be null.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                this.delegate.invoke(value);
                return;
            default:
                this.delegate.invoke(value);
                return;
        }
    }

    /**
     * Only objects that are both an Observer and a FunctionAdapter get past the check, so the cast
     * below cannot fail. A null other fails instanceof and returns false.
     */
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 1:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 2:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 3:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 4:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 5:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 6:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 7:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 8:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 9:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 10:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 11:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 12:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 13:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            case 14:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
            default:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                break;
        }
        // Compares the two wrapped functions with Checks.areEqual, so a kind-0 wrapper and a
        // kind-5 wrapper around the same function are equal.
        return Checks.areEqual(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
    }

    /**
     * The hash comes from the wrapped function alone, matching equals, which also ignores kind.
     */
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            case 11:
                return this.delegate.hashCode();
            case 12:
                return this.delegate.hashCode();
            case 13:
                return this.delegate.hashCode();
            case 14:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }
}
