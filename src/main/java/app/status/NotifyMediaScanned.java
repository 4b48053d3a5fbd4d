/*
 * Runs as a coroutine body: invoke builds a fresh copy through create and runs invokeSuspend at
 * once. On API 30 or higher the activity sends a media-scanner broadcast for MediaScanner.scanUri,
 * and on every API level the listener then gets TRUE.
 */
package app.status;

import android.content.Intent;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Task that may broadcast a media-scan request for MediaScanner.scanUri, then reports TRUE to the
 * listener.
 */
public final class NotifyMediaScanned extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final Function1 listener;
    public NotifyMediaScanned(FragmentActivity activity, Function1 listener, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyMediaScanned(activity, listener, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NotifyMediaScanned task = (NotifyMediaScanned) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends and always returns Unit, so ignoring its result here loses
        // nothing.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result passed in is rethrown here, before any broadcast or callback happens.
        ResultKt.throwOnFailure($result);
        // Below API 30 no broadcast is sent, yet the listener is still told TRUE.
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", MediaScanner.scanUri);
            this.activity.sendBroadcast(intent);
        }
        this.listener.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
