/*
 * Each instance runs one library job, chosen by kind, on whatever thread it is handed to; the
 * target and the argument are cast to the types that kind expects, so a mismatched pair fails with
 * a ClassCastException. Kind 0 is the only one with a hand-off: its caller waits on the latch,
 * which is counted down after the upload attempt. Kinds outside 0 to 5 do nothing.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.util.Log;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import java.util.concurrent.CountDownLatch;
import perflog.AndroidLogger;
import perfmetrics.PerfEvent;
import perfmetrics.PerfMetrics;
import perfprefs.PerfPrefs;
import perfproto.ApplicationState;
import perfproto.PerfMetric;
import perfproto.PerfSession;
import perftrace.TraceLogger;
import runtime.Transport;
import runtime.TransportFactory;
import task.ResultCallback2;
import transport.Priority;
import work.Job;

/**
 * The library jobs that DispatchTask kinds 0 to 5 ran: a forced report upload, a measurement
 * broadcast, a task call, the perf preferences, the app start trace and a perf event log.
 */
public final class LibraryDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameters come in the order target, kind, argument, not the order of the fields.
     */
    public LibraryDispatchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReportRateLimiter limiter = (ReportRateLimiter) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // The getClass() call throws NullPointerException on a null target, before the
                // upload is tried.
                limiter.getClass();
                try {
                    Transport transport = limiter.transport;
                    Priority priority = Priority.HIGHEST;
                    // transport is declared a Transport, so this test is false only when transport
                    // is null, which sends a null to the warning branch.
                    if (transport instanceof Transport) {
                        TransportFactory.getInstance().uploader.upload(transport.context.withPriority(priority), 1);
                    } else {
                        String p = n3_2.p("ForcedSender");
                        // Level 5 is Log.WARN, so the message is written only when warnings are
                        // loggable for that tag.
                        if (Log.isLoggable(p, 5)) {
                            Log.w(p, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport}));
                        }
                    }
                } catch (SQLException unused) {
                    // IGNORED
                }
                // A SQLException from the upload is swallowed above, so the latch still counts
                // down and the waiting caller is released.
                countDownLatch.countDown();
                return;
            case 1:
                f1_2 receiver = (f1_2) this.target;
                Intent intent = (Intent) this.argument;
                receiver.getClass();
                f1_2.a(intent);
                return;
            case 2:
                Job job = (Job) this.target;
                ResultCallback2 callback = (ResultCallback2) this.argument;
                job.getClass();
                try {
                    // An exception from the job goes to the callback instead of escaping run.
                    callback.setResult(job.call());
                    return;
                } catch (Exception e) {
                    callback.setException(e);
                    return;
                }
            case 3:
                PerfPrefs perfPrefs = (PerfPrefs) this.target;
                Context context = (Context) this.argument;
                // The preferences are opened at most once: a set prefs field or a null context
                // leaves it as it is. Mode 0 is Context.MODE_PRIVATE.
                if (perfPrefs.prefs == null && context != null) {
                    perfPrefs.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 4:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                PerfSession perfSession = (PerfSession) ((com.google.protobuf.q_2) this.argument);
                TraceLogger traceLogger = AppStartTrace.c0;
                appStartTrace.getClass();
                appStartTrace.H.d((PerfMetric) perfSession.h(), ApplicationState.FOREGROUND_BACKGROUND);
                return;
            case 5:
                PerfMetrics perfMetrics = (PerfMetrics) this.target;
                PerfEvent perfEvent = (PerfEvent) this.argument;
                AndroidLogger androidLogger = PerfMetrics.logger;
                perfMetrics.getClass();
                // The event's metric is logged with the application state it was recorded in.
                perfMetrics.log(perfEvent.metric, perfEvent.appState);
                return;
        }
    }
}
