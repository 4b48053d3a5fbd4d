package jd;

import android.app.Activity;
import android.view.View;

/**
 * TransparentActivity's clicks: the overlay (kind 0) and the button (kind 1) both close the
 * overlay screen. Inferred: the tree holds no body for either kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
