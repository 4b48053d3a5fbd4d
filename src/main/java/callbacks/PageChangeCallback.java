package callbacks;

/**
 * pager.PageChangeCallback under the package the tutorial screen imports it from.
 */
public final class PageChangeCallback extends pager.PageChangeCallback {
    public PageChangeCallback(Object activity, int kind, Object binding) {
        super(activity, kind, binding);
    }
}
