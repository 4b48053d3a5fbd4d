package app.recycler;

/**
 * BaseRecyclerAdapter under the name the media adapter extends.
 */
public abstract class CheckedChangeListener extends BaseRecyclerAdapter {
}
