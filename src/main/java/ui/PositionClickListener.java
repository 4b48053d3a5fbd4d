package ui;

import android.view.View;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;

import app.handlers.ListFetchCallback;
import app.media.DialogHelper;

/**
 * The photo pager's delete button (kind 1): asks for confirmation, then ListFetchCallback deletes
 * the item on the page shown (position, the page the screen opened on, is where it starts).
 */
public final class PositionClickListener implements View.OnClickListener {
    public final PhotoActivityA activity;
    public final int position;
    public final int kind;

    public PositionClickListener(PhotoActivityA activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper.showDeleteDialog(this.activity.getActivity(), new ListFetchCallback(this.activity, this.activity.getBinding().pager.getCurrentItem()));
    }
}
