package text;

import app.strings.StringUtils;

/**
 * StringUtils.concat under the name the direct chat action calls.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        return StringUtils.concat(parts);
    }
}
