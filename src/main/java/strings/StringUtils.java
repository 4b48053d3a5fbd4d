package strings;

/**
 * app.strings.StringUtils.concat under the package the direct chat screen imports it from.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        return app.strings.StringUtils.concat(parts);
    }
}
