/*
 * Bidirectional iterator over a ReadOnlyList that moves the cursor inherited from IteratorBase
 * backward by reading through source.get, and rejects add and set.
 */
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.iterators.IteratorBase;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    public final ReadOnlyList source;
    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object previous() {
        // Steps back by decrementing cursor before reading, so from cursor 3 it returns element 2
        // and leaves cursor at 2; at cursor 0 it throws NoSuchElementException.
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return source.get(--cursor);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1, the ListIterator value for the start of the list.
        return cursor - 1;
    }

    public final void add(Object any) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void set(Object any) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(2, list);
        source = list;
        com.google.gson.internal.d_2.b(index, list.count());
        cursor = index;
    }
}
