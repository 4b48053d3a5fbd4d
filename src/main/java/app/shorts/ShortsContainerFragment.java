/*
 * Fragment whose view is the root of its LinearBinding. Once that view exists, it schedules a
 * ScrollToPositionRunnable with the position taken from its arguments.
 */
package app.shorts;

import app.util.Checks;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.HiltShortsBaseFragment;
import app.binding2.LinearBinding;

public final class ShortsContainerFragment extends HiltShortsBaseFragment {
    public static final int INITIAL_INDEX = 0;
    public LinearBinding binding;

    @Override
    public final View X(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        LinearBinding binding = this.binding;
        if (binding == null) {
            // Reaching X before binding is assigned throws instead of returning a view.
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = binding.root;
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final void h0(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        super.h0(view, savedInstanceState);
        BaseBundle mArgs = getArguments();
        if (mArgs != null) {
            // A missing "position" key yields -1, which is passed on unchanged.
            int position = mArgs.getInt("position", -1);
            // Posting defers the runnable until the view's message queue reaches it, after the
            // current UI work. Without arguments nothing is posted.
            view.post(new ScrollToPositionRunnable(this, position, 3));
        }
    }
}
