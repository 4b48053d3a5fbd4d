package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * A Task's cancel listener whose handler is named onDone.
 */
public interface ResultCallback extends OnCanceledListener {
    void onDone();

    @Override
    default void onCanceled() {
        onDone();
    }
}
