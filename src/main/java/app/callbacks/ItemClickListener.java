package app.callbacks;

import android.view.View;

/**
 * Clicks on the rows of a media list: viewId tells which part of the row was tapped.
 */
public interface ItemClickListener {
    void onItemClick(View view, int viewId, int position);

    void onItemLongClick(int position);

    /** onItemClick under the name the media list rows call it by. */
    default void onViewClick(View view, int viewId, int position) {
        onItemClick(view, viewId, position);
    }
}
