package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * A Task listener told, through onDone, that the task was cancelled (SplashCallback on the update
 * check).
 */
public interface ResultCallback extends OnCanceledListener {
    void onDone();

    @Override
    default void onCanceled() {
        onDone();
    }
}
