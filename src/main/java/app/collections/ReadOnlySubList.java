/*
 * Window onto a ReadOnlyList that keeps the source, a start offset and a length, and turns each
 * window index into a source index.
 */
package app.collections;

import app.text.StringUtils;
import app.util.Checks;

import java.util.RandomAccess;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final int length;
    public final ReadOnlyList source;
    public final int offset;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        super();
        Checks.checkNotNullParameter("list", list);
        source = list;
        offset = fromIndex;
        com.google.gson.internal.d_2.c(fromIndex, toIndex, list.count());
        length = toIndex - fromIndex;
    }

    public final int count() {
        return length;
    }

    /**
     * Bounds are checked against the window, not the source; with fromIndex 2 and toIndex 5 the
     * length is 3 and get(1) reads source.get(3).
     */
    public final Object get(int index) {
        int i = length;
        if (index < 0 || index >= i) {
            throw new IndexOutOfBoundsException(StringUtils.concat("index: ", index, ", size: ", i));
        } else {
            return source.get(offset + index);
        }
    }
}
