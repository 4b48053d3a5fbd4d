/*
 * Mutable list base that maps size() to count() and remove(int) to removeAt, both of which
 * subclasses implement.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List {
    public abstract Object removeAt(int index);
    public abstract int count();

    public final int size() { return count(); }
    public final Object remove(int index) { return removeAt(index); }
}
