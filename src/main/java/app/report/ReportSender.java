/*
 * Settles a crash report's callback once the transport finishes: a failure passes its exception
 * on, and a success passes the report. For reports flagged at startup, it first starts a thread
 * that runs a kind-0 LibraryDispatchTask over the rate limiter with a latch. It then blocks for up
 * to two seconds on that latch before reporting success.
 */
package app.report;

import crash.AsyncUtils;
import crash.CrashReport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import task.ResultCallback2;

import transport.OnCompleteListener;

public final class ReportSender implements OnCompleteListener {
    public final ResultCallback2 callback;
    public final CrashReport report;
    public final ReportRateLimiter reporter;
    /**
     * Set by ReportRateLimiter when the report was sent within two seconds of its start.
     */
    public final boolean shouldWaitForFlush;

    public ReportSender(ReportRateLimiter reportRateLimiter, ResultCallback2 callback, boolean shouldWaitForFlush, CrashReport report) {
        this.reporter = reportRateLimiter;
        this.callback = callback;
        this.shouldWaitForFlush = shouldWaitForFlush;
        this.report = report;
    }

    @Override
    public final void onComplete(Exception exc) {
        this.reporter.getClass();
        ResultCallback2 callback = this.callback;
        if (exc != null) {
            callback.trySetException(exc);
            return;
        }
        if (this.shouldWaitForFlush) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // If the latch is never counted down, await returns at the timeout and success is
            // still reported.
            Thread thread = new Thread(new LibraryDispatchTask(this.reporter, 0, countDownLatch));
            thread.start();
            ExecutorService executor = AsyncUtils.executor;
            // Waits up to two seconds for the forced send; an interrupt is deferred until the wait is over.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // Measures against the fixed deadline, so repeated interrupts do not
                        // lengthen the total wait; a negative remainder makes await return at
                        // once.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt flag so the calling code still sees it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached after the flush wait whether or not the latch hit zero.
        callback.trySetResult(this.report);
    }
}
