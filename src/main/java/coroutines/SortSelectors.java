package coroutines;

import java.io.File;

import app.model.StatusMediaItem;
import kotlin.jvm.functions.Function2;

/** Orders for the status lists, used through app.status.SortComparator: newest first. */
public final class SortSelectors {
    public static final Function2<StatusMediaItem, StatusMediaItem, Integer> ITEMS =
            (a, b) -> Long.compare(b.date, a.date);

    public static final Function2<File, File, Integer> FILES =
            (a, b) -> Long.compare(b.lastModified(), a.lastModified());
}
