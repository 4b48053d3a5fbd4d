package handlers;

import androidx.activity.ComponentActivity;

import app.handlers.ActivityProvider;

/**
 * ActivityProvider under the name the message recovery screen uses.
 */
public final class ActivityLambda extends ActivityProvider {
    public ActivityLambda(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
