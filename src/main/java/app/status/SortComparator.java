package app.status;

import java.util.Comparator;
import java.util.function.ToIntFunction;

import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 call a two-argument function whose result must be a Number. Every other kind
 * orders by a score function.
 */
public final class SortComparator implements Comparator {
    public final int kind;
    public final Object comparer;
    public SortComparator(int kind, Object comparer) {
        this.kind = kind;
        this.comparer = comparer;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        int kind = this.kind;
        Object comparer = this.comparer;
        switch (kind) {
            case 0:
                // The intValue of the function's result is the comparison. Negative means p1 sorts
                // first.
                return ((Number) ((Function2) comparer).invoke(p1, p2)).intValue();
            case 1:
                return ((Number) ((Function2) comparer).invoke(p1, p2)).intValue();
            default:
                ToIntFunction scorer = (ToIntFunction) comparer;
                // Higher score sorts first.
                return scorer.applyAsInt(p2) - scorer.applyAsInt(p1);
        }
    }
}
