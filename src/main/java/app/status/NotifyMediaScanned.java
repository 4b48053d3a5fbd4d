package app.status;

import android.content.Intent;
import android.os.Build;
import androidx.fragment.app.e0_2;
import yd.l_2;
import he.w_2;
import od.h_2;
import app.coroutines.d_2;
import sd.a_2;
import td.i_2;
import yd.p_2;

/**
 * Task that may broadcast a media-scan request for MediaScanner.fileUri, then reports TRUE to the
 * listener.
 */
public final class NotifyMediaScanned extends i_2 implements p_2 {
    public final e0_2 activity;
    public final l_2 listener;
    public NotifyMediaScanned(e0_2 activity, l_2 listener, d_2 $completion) {
        this.activity = activity;
        this.listener = listener;
        super(2, $completion);
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new NotifyMediaScanned(activity, listener, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        NotifyMediaScanned task = (NotifyMediaScanned) a((w_2) p1, (d_2) p2);
        h_2 unit = h_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        a_2 coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W($result);
        // The broadcast is sent only on SDK 30 and above. On older versions only the listener call
        // happens.
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", MediaScanner.fileUri);
            this.activity.sendBroadcast(intent);
        }
        // The listener always receives TRUE, whether or not a broadcast was sent.
        this.listener.b(Boolean.TRUE);
        return h_2.a;
    }
}
