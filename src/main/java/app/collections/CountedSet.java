package app.collections;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Set base whose size is whatever the subclass reports from count().
 */
public abstract class CountedSet extends AbstractSet implements Set {
    public abstract int count();

    public final int size() { return count(); }
}
