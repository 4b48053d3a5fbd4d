/*
 * Hands crash reports to a transport at highest priority and keeps a level that rises while a
 * bounded queue stays full and falls while it does not. The constructor sizes a single-thread
 * executor's queue from the configured capacity, and updateLevel reads that queue's fill on each
 * call. sendReport wraps each report in a TransportEvent and passes a ReportSender that settles
 * the caller's callback. Reports sent within two seconds of construction are flagged so the sender
 * waits for a flush.
 */
package app.report;

import android.os.SystemClock;
import android.util.Log;

import common.ReportPayload;

import crash.CrashReport;

import image.ImageBinding;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import runtime.Transport;

import settings.RateLimitConfig;

import task.ResultCallback2;

import transport.Priority;
import transport.TransportEvent;

public final class ReportRateLimiter {

    /**
     * Also sets the queue size through an int cast, which drops any fraction.
     */
    public final double capacity;

    public final double decayRate;

    /**
     * Length of one decay step; updateLevel divides elapsed time by it, so it must be positive.
     */
    public final long intervalMillis;

    public final ArrayBlockingQueue queue;

    /**
     * One core and one maximum thread over queue, so at most queueSize tasks wait while one runs.
     */
    public final ThreadPoolExecutor executor;

    public final Transport transport;

    public final ImageBinding serviceLocator;

    /**
     * elapsedRealtime keeps counting through deep sleep, unlike the wall-clock lastUpdateMillis.
     */
    public final long startTimeMillis;

    public final int queueSize;

    /**
     * Kept between 0 and 100 by updateLevel.
     */
    public int level;
    /**
     * Zero means no update yet; the first updateLevel call sets it to now.
     */
    public long lastUpdateMillis;

    public ReportRateLimiter(Transport transport, RateLimitConfig rateLimit, ImageBinding imageBinding) {
        long intervalSeconds = rateLimit.intervalSeconds;
        this.capacity = (double) rateLimit.capacity;
        this.decayRate = (double) rateLimit.decayRate;
        this.intervalMillis = intervalSeconds * 1000L;
        this.transport = transport;
        this.serviceLocator = imageBinding;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        int littleQSize = (int) this.capacity;
        this.queueSize = littleQSize;
        this.queue = new ArrayBlockingQueue(littleQSize);
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateMillis = 0;
    }

    /**
     * Counts whole intervals since the last change, adds them while the queue is full (capped at
     * 100) and subtracts them otherwise (floored at 0). Example: a 60000 ms interval and 150000 ms
     * elapsed give 2 steps, so level 5 becomes 7 when full or 3 when not. The timestamp moves only
     * on a change, so partial intervals keep adding up across calls.
     */
    public final int updateLevel() {
        if (this.lastUpdateMillis == 0L) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }

        int decaysSinceLastAttempt = (int) ((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);

        int newLevel = this.queue.size() == this.queueSize ? Math.min(100, this.level + decaysSinceLastAttempt) : Math.max(0, this.level - decaysSinceLastAttempt);
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(CrashReport report, ResultCallback2 callback) {
        String message = "Sending report through Google DataTransport: " + report.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True only during the first 2000 ms after construction.
        boolean shouldWaitForFlush = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        ReportPayload payload = report.payload;
        Priority highest = Priority.HIGHEST;
        // When the transport finishes, the ReportSender passes the outcome to callback.
        TransportEvent event = new TransportEvent(payload, highest);
        this.transport.schedule(event, new ReportSender(this, callback, shouldWaitForFlush, report));
    }
}
