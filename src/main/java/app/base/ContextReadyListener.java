package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.binding.HiltBaseActivity;

/**
 * Registered by each activity's Hilt base in its constructor. kind tells which base registered it;
 * every kind injects the activity once its context is available.
 */
public class ContextReadyListener implements OnContextAvailableListener {
    public final Object host;
    public final int kind;

    public ContextReadyListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((HiltBaseActivity) host).injectActivity();
    }
}
