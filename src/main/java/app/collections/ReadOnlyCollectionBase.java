package app.collections;


/**
 * Declares nothing of its own. All members come from AbstractBase.
 */
public abstract class ReadOnlyCollectionBase {}
