package app.report;

import app.util.Checks;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.BaseFragment;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;
import app.status.KeyboardHider;
import app.status.StatusMediaUtils;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;


import confirm.ConfirmDialog;

import java.util.concurrent.CountDownLatch;

import perflog.AndroidLogger;

import perfmetrics.PerfEvent;
import perfmetrics.PerfMetrics;

import perfprefs.PerfPrefs;

import perfproto.ApplicationState;
import perfproto.PerfMetric;
import perfproto.PerfSession;

import perftrace.TraceLogger;

import product.Response;
import product.Result;

import runtime.Transport;
import runtime.TransportFactory;

import task.ResultCallback2;

import transport.Priority;

import work.Job;

/**
 * One Runnable for unrelated jobs. kind picks the branch and fixes the runtime types that target
 * and argument must have. Any kind outside 0 to 8 runs the last branch.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object obj, int i, Object obj2) {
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
                limiter.getClass();
                // An SQLException is swallowed so the latch is still counted down. This releases
                // the waiting ReportSender before its timeout.
                try {
                    Transport transport = limiter.transport;
                    Priority priority = Priority.HIGHEST;
                    // transport is declared as Transport, so this test fails only when it is null.
                    // That case is logged at warn level (5).
                    if (transport instanceof Transport) {
                        TransportFactory.getInstance().uploader.upload(transport.context.withPriority(priority), 1);
                    } else {
                        String p = n3_2.p("ForcedSender");
                        if (Log.isLoggable(p, 5)) {
                            Log.w(p, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport}));
                        }
                    }
                } catch (SQLException unused) {
                    // IGNORED
                }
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
                // Whatever call returns or throws goes to the callback. Exceptions never escape
                // run.
                try {
                    callback.setResult(job.call());
                    return;
                } catch (Exception e) {
                    callback.setException(e);
                    return;
                }
            case 3:
                PerfPrefs perfPrefs = (PerfPrefs) this.target;
                Context context = (Context) this.argument;
                // The preferences are opened once, in private mode (0). Nothing happens if they
                // are already set or context is null.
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
                perfMetrics.log(perfEvent.metric, perfEvent.appState);
                return;
            case 6:
                UpgradePremiumActivityA activity = (UpgradePremiumActivityA) this.target;
                Response response = (Response) this.argument;
                // The product is stored even when null. The label is then cleared, as it is when
                // getResult() is null.
                activity.selectedProduct = response;
                Result result;
                activity.getBinding().tvPrice.setText((response == null || (result = response.getResult()) == null) ? null : result.label);
                return;
            case 7:
                BaseFragment fragment = (MediaTabFragment) this.target;
                View view = (EditText) this.argument;
                int zeroCode = MediaTabFragment.ZERO_CODE;
                KeyboardHider keyboardController = fragment.getInputController();
                Checks.checkNotNull(view);
                // The view gets focus before the keyboard is requested. Flag 1 is SHOW_IMPLICIT.
                // Failures are ignored so this posted task cannot crash.
                try {
                    view.requestFocus();
                    keyboardController.inputMethodManager.showSoftInput(view, 1);
                } catch (Exception unused) {
                    // 忽略异常
                }
                return;
            case 8:
                BaseFragment fragment2 = (MediaListFragment) this.target;
                View view2 = (EditText) this.argument;
                int zeroCode2 = MediaListFragment.defaultTab;
                KeyboardHider keyboardController2 = fragment2.getInputController();
                Checks.checkNotNull(view2);
                // Same sequence as case 7 for the list fragment.
                try {
                    view2.requestFocus();
                    keyboardController2.inputMethodManager.showSoftInput(view2, 1);
                } catch (Exception unused) {
                    // 忽略异常
                }
                return;
            default:
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.argument;
                // Passes true when the named package is not installed.
                dialog.onWebViewChecked(!StatusMediaUtils.isPackageInstalled((Activity) dialog.host, "com.google.android.webview"), launcher);
        }
    }
}
