/*
 * Base for collections that can be read but not changed: subclasses supply count() and an
 * iterator, and emptiness, size, membership, array conversion and string form are derived from
 * those two, while each mutator throws UnsupportedOperationException.
 */
package app.collections;

import app.util.Checks;

import java.util.Collection;
import java.util.Iterator;

import coroutines.UiCallbackLambda;

public abstract class ReadOnlyCollection implements Collection {
    @Override
    public final Object[] toArray(Object[] array) {
        Checks.checkNotNullParameter("array", array);
        return Checks.collectionToArrayTyped(this, array);
    }

    public final Object[] toArray() {
        return Checks.collectionToArray(this);
    }

    /**
     * Linear scan using Checks.areEqual that stops at the first match; an empty collection answers
     * false without creating an iterator.
     */
    public boolean contains(Object any) {
        boolean result = false;
        if (!isEmpty()) {
            Iterator iterator = iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (Checks.areEqual(iterator.next(), any)) {
                        result = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Renders as "[a, b]" with no length limit; an element that is this collection itself prints
     * as "(this Collection)" so a self-containing collection does not recurse forever.
     */
    public final String toString() {
        return kotlin.collections.CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", element -> element == this ? "(this Collection)" : String.valueOf(element));
    }
    public final int size() { return count(); }
    /**
     * This and the other mutators throw regardless of argument, so nothing can be added or removed
     * through this interface.
     */
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean isEmpty() { return count() == 0; }

    public abstract int count();
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * True when contains finds each element of the argument; an empty argument gives true, and the
     * scan stops at the first element not found.
     */
    public final boolean containsAll(Collection elements) {
        Checks.checkNotNullParameter("elements", elements);
        boolean b = true;
        if (!((Collection) elements).isEmpty()) {
            Iterator iterator = elements.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (!this.contains(iterator.next())) {
                        b = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        return b;
    }

    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
