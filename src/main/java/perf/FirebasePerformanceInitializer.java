/*
 * Starts Firebase Performance from its constructor, in a fixed order. It checks the app is not
 * deleted, sets logcat output from the debug flag and gives the config cache the application
 * context. It then registers the lifecycle tracker once, adds a cold-start listener and optionally
 * starts the app-start trace. Last, it registers a config callback with the fetcher and starts
 * gauge collection.
 */
package perf;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import common.PerfInitCallback;

import java.util.concurrent.Executor;

import firebasecore.AppStartTime;
import firebasecore.FirebaseApp;

import tasks.TypedRunnable;

import app.shorts.state.ShortsFetcher;

import appstate.ActivityLifecycleTracker;

import perfconfig.PerfConfig;

import perfutil.PerfUtils;

public final class FirebasePerformanceInitializer
{
    public FirebasePerformanceInitializer(final FirebaseApp firebaseApp, final ShortsFetcher shortsFetcher, final AppStartTime appStartHelper, final Executor executor) {
        firebaseApp.checkNotDeleted();
        final Context context = firebaseApp.applicationContext;
        final PerfConfig config = PerfConfig.getInstance();
        final boolean debugLogging = PerfUtils.isDebugLoggingEnabled(context);
        PerfConfig.logger.logcatEnabled = debugLogging;
        config.cacheManager.setContext(context);
        final ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        // The flag is checked and set under the tracker's lock, so concurrent constructions
        // register the tracker once. If the context is not an Application, the flag stays false
        // and a later call can try again.
        synchronized (tracker) {
            if (!tracker.registeredForCallbacks) {
                final Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application)applicationContext).registerActivityLifecycleCallbacks(tracker);
                    tracker.registeredForCallbacks = true;
                }
            }
        }
        tracker.addColdStartCallback(new LoggingListener());
        // Without a start-time helper the app-start trace is skipped; otherwise its work goes to
        // the executor instead of running here.
        if (appStartHelper != null) {
            final AppStartTrace trace = AppStartTrace.getInstance();
            trace.registerActivityLifecycleCallbacks(context);
            executor.execute(new TypedRunnable(1, trace));
        }
        shortsFetcher.register(new PerfInitCallback(this, config));
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
