/*
 * Runs after the photo screen's delete finishes, as a one-argument Kotlin function that receives a
 * list. It dismisses the progress dialog and then checks the activity's own list. When that list
 * is empty, the screen closes; otherwise it shows a success toast and reattaches the adapter to
 * the pager at the saved position.
 */
package app.handlers;

import app.util.Checks;
import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;

import java.util.ArrayList;

import app.adapters.MediaAdapter;
import app.binding2.MainScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.status.AppState;

public final class PhotoDeleteCallback
extends Lambda
implements Function1 {
    public final PhotoActivityA activity;
    /**
     * Pager index to reopen after the delete, supplied by the caller.
     */
    public final int position;

    public PhotoDeleteCallback(PhotoActivityA activity, int position) {
        // Arity 1 matches the single list argument of invoke.
        super(1);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object object) {
        // The passed list is only null-checked; the decision below reads the activity's own list.
        Checks.checkNotNullParameter("it", (ArrayList) object);
        PhotoActivityA activity = this.activity;
        activity.getDialogUtils().dismissProgress();
        ArrayList list = activity.list;
        if (list == null) {
            Checks.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        // An empty list leaves nothing to show, so the activity finishes instead of rebuilding the
        // pager.
        if (list.size() != 0) {
            Activity host = activity.getActivity();
            String message = activity.getString(R.string.deleted_successfully);
            Checks.checkNotNullExpressionValue("getString(...)", message);
            AppState.showToast(host, message);
            MainScreenBinding binding = activity.getBinding();
            MediaAdapter imageChangeAdapter = activity.imageChangeAdapter;
            if (imageChangeAdapter == null) {
                Checks.throwUninitializedPropertyAccessException("imageChangeAdapter");
                throw null;
            }
            ViewPager2 viewPager2 = binding.pager;
            // Setting the adapter again rebinds the pager to the changed list, and passing false
            // to setCurrentItem jumps without a scroll animation.
            viewPager2.setAdapter(imageChangeAdapter);
            viewPager2.setCurrentItem(this.position, false);
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
