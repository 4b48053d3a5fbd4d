package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A Task's failure listener whose handler is named onError.
 */
public interface ErrorCallback extends OnFailureListener {
    void onError(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        onError(exception);
    }
}
