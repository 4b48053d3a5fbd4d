package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A Task listener told, through onError, that the task failed (SplashCallback on the update
 * check).
 */
public interface ErrorCallback extends OnFailureListener {
    void onError(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        onError(exception);
    }
}
