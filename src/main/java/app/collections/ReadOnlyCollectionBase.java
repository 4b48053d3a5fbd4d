package app.collections;

import app.base.AbstractBase;

/**
 * Declares nothing of its own. All members come from AbstractBase.
 */
public abstract class ReadOnlyCollectionBase extends AbstractBase {}
