package ha;

/**
 * The popup side MultiHandler kind 3 reads: the listener set on the popup menu.
 */
public final class MenuPopup {
    public final Object itemClickListener;

    public MenuPopup(Object itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
