package closeable;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * kotlin's closeFinally (the end of a `use` block) under the name the photo editor's save calls.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
