package app.adapters;

import app.common.BaseHolder;

/**
 * Holds only a view type number, fixed at construction.
 */
public final class FixedTypeHolder extends BaseHolder {
    public final int viewType;

    public FixedTypeHolder(int i) {
        this.viewType = i;
    }

    /** The comparisons of the three item types did not survive; every viewType compares with equals. */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
