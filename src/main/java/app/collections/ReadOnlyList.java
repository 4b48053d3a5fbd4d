package app.collections;

import app.util.Checks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.iterators.IteratorBase;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public final List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    /**
     * Returns the first matching index from the front, or -1 when there is no match.
     */
    public int indexOf(Object any) {
        Iterator iterator = iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), any)) {
                return index;
            } else {
                index++;
            }
        }
        return -1;
    }
    /**
     * Same formula as List.hashCode, so equal lists hash alike. For [1, 2] the steps are 1, then
     * 31*1+1 = 32, then 31*32+2 = 994.
     */
    public final int hashCode() {
        Iterator iterator = iterator();
        int result = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int item;
            if (element != null) {
                item = element.hashCode();
            } else {
                item = 0;
            }
            result = 31 * result + item;
        }

        return result;
    }

    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Equal to any List with the same size and the same elements in the same order, whatever its
     * implementation.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof List)) {
            return false;
        } else {
            Collection other = (Collection) obj;
            Checks.checkNotNullParameter("other", other);
            // Sizes are compared first, so otherIter.next() cannot run out inside the loop.
            if (this.size() == other.size()) {
                Iterator otherIter = other.iterator();
                Iterator thisIter = this.iterator();
                while (thisIter.hasNext()) {
                    if (!Intrinsics.areEqual(thisIter.next(), otherIter.next())) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Iterator iterator() {
        return new IteratorBase(2, this);
    }

    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Scans backward from the end. After previous() returns a match at 4, the cursor is 4, so
     * nextIndex() gives the match's index.
     */
    public int lastIndexOf(Object o) {
        ListIterator iterator = listIterator(this.size());

        int index;
        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), o)) {
                index = iterator.nextIndex();
                return index;
            }
        }

        index = -1;
        return index;
    }
}
