/*
 * Static helpers for object arrays: copyRange moves a half-open slice of one array into another,
 * and joinToString renders every element with a comma and a space between neighbours.
 */
package app.collections;


import app.util.Checks;

import java.io.IOException;

public abstract class ArrayOpsKt {
    /**
     * Copies source elements from index i10 up to but excluding i11 into the destination starting
     * at i9; for i9=2, i10=1, i11=4 the three elements at 1..3 land at 2..4.
     */
    public static final void copyRange(int i9, int i10, int i11, Object[] objArr, Object[] objArr2) {
        Checks.checkNotNullParameter(
                "<this>",
                objArr
        );
        Checks.checkNotNullParameter(
                "destination",
                objArr2
        );
        System.arraycopy(objArr, i10, objArr2, i9, i11 - i10);
    }
    public static String joinToString(Object[] array) throws IOException {
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        int count = 0;
        for (Object element : array) {
            // The separator goes before every element except the first, so [a, b, c] yields "a, b,
            // c" and an empty array yields an empty body.
            if (++count > 1) {
                buffer.append((CharSequence) ", ");
            }

            Checks.appendElement(buffer, element, null);
        }

        buffer.append((CharSequence) "");
        String joined = buffer.toString();
        Checks.checkNotNullExpressionValue(
                "joinTo(StringBuilder(), \u2026ed, transform).toString()",
                joined
        );

        return joined;
    }
}
