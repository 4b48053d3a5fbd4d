package paths;

/**
 * app.strings.StringUtils.concat under the name the status fragment builds download paths by.
 */
public final class PathHelper {
    private PathHelper() {
    }

    public static String concat(Object... parts) {
        return app.strings.StringUtils.concat(parts);
    }
}
