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
}
