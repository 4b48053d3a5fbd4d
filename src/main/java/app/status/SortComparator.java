package app.status;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Kinds 0 and 1 call a two-argument function whose result must be a Number. Every other kind
 * orders by x1.x_2 score.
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
                return ((Number) ((yd.p_2) comparer).g(p1, p2)).intValue();
            case 1:
                return ((Number) ((yd.p_2) comparer).g(p1, p2)).intValue();
            default:
                x1.x_2 scorer = (x1.x_2) comparer;
                Pattern pattern = x1.y_2.a;
                // Higher score sorts first.
                return scorer.e(p2) - scorer.e(p1);
        }
    }
}
