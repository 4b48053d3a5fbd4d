/*
 * Queue entry for one bar; the token is held weakly so the record does not keep it alive.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class SnackbarRecord
{
    public int duration;
    public boolean paused;
    public final WeakReference<Token> callbackRef;
    
    public SnackbarRecord(final int duration, final Token token) {
        this.callbackRef = new WeakReference<Token>(token);
        this.duration = duration;
    }
}
