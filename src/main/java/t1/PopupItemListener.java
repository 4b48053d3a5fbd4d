package t1;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import media.actions.MultiHandler;

/**
 * Listener of a media item's popup menu. kind picks the owner: 3 a MediaTabFragment, 4 a
 * PrivateMediaFragment, any other value a MediaListFragment. The actions of each kind stand in
 * MultiHandler kind 3, the popup's menu callback, which this hands the click to.
 */
public final class PopupItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final Object item;
    public final int position;
    public final int kind;

    public PopupItemListener(Object owner, Object item, int position, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return new MultiHandler(3, new ha.MenuPopup(this)).onMenuItemSelected(null, menuItem);
    }
}
