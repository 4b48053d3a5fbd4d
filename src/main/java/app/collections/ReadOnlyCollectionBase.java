package app.collections;


/**
 * Declares nothing of its own (its base, AbstractBase, exists nowhere in the tree).
 */
public abstract class ReadOnlyCollectionBase {}
