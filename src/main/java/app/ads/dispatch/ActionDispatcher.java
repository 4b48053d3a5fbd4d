/*
 * Gathers many unrelated callback roles in one class, each served through two fields: kind, set at
 * construction, and target, whose type every method assumes by casting it. The roles include
 * starting a banner ad load, routing log messages to a channel by level, choosing data fetchers
 * and copying streams to files with a pooled buffer, and forwarding analytics events as
 * crash-report breadcrumbs. Others pool entries in a bounded queue, apply window insets, restart a
 * fade animation and register measurement event listeners. Among the methods, only handle and
 * createFetcher switch on kind, and the rest rely on the constructor having paired kind with a
 * suitable target. registerBreadcrumbHandler replaces target, and recordEvent drops events while
 * target is null, so the handler must be registered first.
 */
package app.ads.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import encoding.Options;
import encoding.ResultEncoder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.hd_2;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.ld_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.internal.ads.zs0;
import com.google.android.gms.internal.ads.zzaly;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentDiscoveryService;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskListener;

import app.analytics.AnalyticsHolder;
import events.BreadcrumbEvent;
import events.CrashController;
import events.CrashCore;
import events.LogEntryTask;

import util.Checks;

import text.StringExtensions;

import loaders.AssetFetcher;
import loaders.DataFetcher;
import loaders.Decoder;
import loaders.Encoder;
import loaders.FetcherFactory;
import loaders.FetcherSource;
import loaders.LoadRequest;
import loaders.StreamFetcher;
import loaders.UrlFetcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;

import viewcompat.BannerLoadTask;
import viewcompat.InsetsCompat;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatTags;

import org.json.JSONException;
import org.json.JSONObject;

import layout.Padding;

import adsclient.AppComponentHolder;

import analytics.EventSink;

import measure.ComponentHolder;
import measure.ComponentImpl;
import measure.ComponentListener;
import measure.ErrorSink;
import measure.LoggerSet;

import media.actions.MultiHandler;

import app.ui.BaseTransientBar;

import app.handlers.MainResultCallback;

import crashlytics.BreadcrumbHandlerRegistrar;

import adsapi.AdFormat;
import adsapi.AdRequest;

import appset.AppSetIdClient;

import navigation.NavHolder;
import navigation.NavListener;

import client.ClientHolder;

import animation.FadeAnimator;

import metrics.MetricsHolder;

import pool.BufferPool;

import fetchers.ResourceFetcher;

import adloader.AdLoader;

import adresult.AdResult;

import adprovider.AdProvider;

import errors.ErrorReporter;

import callbacks.ActionCallback;

import logging.LogChannel;

import listeners.EventListener;

import app.binding2.MainActivityBinding;

/**
 * Each interface method casts target to the type its role needs on every call. Calling a method on
 * an instance built for a different role therefore fails with ClassCastException.
 */
public final class ActionDispatcher
        implements ActionCallback, FetcherSource, Decoder, Encoder, ResultEncoder, FetcherFactory, v4_2, zs0,
        gz0, ErrorReporter, TaskListener,
        ComponentListener, EventSink, MenuCallback, AdProvider, BreadcrumbHandlerRegistrar {

    // Selects which of the implemented roles this instance serves.
    public int kind;
    /**
     * Role-specific collaborator set by a constructor and later replaced by
     * registerBreadcrumbHandler; it may be null, which recordEvent treats as having no receiver
     * yet.
     */
    public Object target;

    /**
     * The caller must pair kind with a target of the type that role's methods cast to, for example
     * kind 2 with an AssetManager for createFetcher.
     */
    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds a JSON object with a "name" string and a "parameters" object holding every bundle
     * entry. For example, name "share" with bundle {item="x"} gives
     * {"name":"share","parameters":{"item":"x"}}. A value JSONObject rejects, such as a non-finite
     * double, throws JSONException to the caller.
     */
    public static String eventToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public static void loadBanner(Context context, AdRequest adRequest, m3_2 callback) {
        AdFormat adFormat = AdFormat.BANNER;
        ld_2.a(context);
        // Both flags must be true to hand the load to the tq.b executor; otherwise the um request
        // is built and P is invoked on the calling thread.
        if ((Boolean) le_2.j.m()) {
            hd_2 flag = ld_2.h9;
            if ((Boolean) AppComponentHolder.instance.flags.read(flag)) {
                // Returning here keeps the synchronous path below from issuing a second load for
                // the same request.
                tq.b.execute(new BannerLoadTask(context, adRequest, callback));
                return;
            }
        }
        new um(context, adFormat, adRequest.internalRequest, null, 0).P(callback);
    }

    // Routes a log message to the logger channel matching its level and flags.
    public final void dispatchLog(int i, String str, List list, boolean z10, boolean z11) {
        // After the shift, the level maps as 1 debug, 2 error, 4 verbose, 5 warning, and any other
        // value, including 3, info. For error and warning, z10 picks the monitored channel;
        // otherwise z11 false picks the service channel and z11 true the plain one. Example: i=5,
        // z10=false, z11=true selects warn.
        int i10 = i - 1;
        LogChannel channel;
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 3) {
                    if (i10 != 4) {
                        // Every branch resolves the logger the same way, so target must be a
                        // ComponentHolder whose component is a ComponentImpl.
                        LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                        ComponentImpl.ensureInitialized(logger);
                        channel = logger.info;
                    } else if (z10) {
                        LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                        ComponentImpl.ensureInitialized(logger);
                        channel = logger.warnMonitored;
                    } else if (!z11) {
                        LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                        ComponentImpl.ensureInitialized(logger);
                        channel = logger.warnService;
                    } else {
                        LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                        ComponentImpl.ensureInitialized(logger);
                        channel = logger.warn;
                    }
                } else {
                    LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                    ComponentImpl.ensureInitialized(logger);
                    channel = logger.verbose;
                }
            } else if (z10) {
                LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                ComponentImpl.ensureInitialized(logger);
                channel = logger.errorMonitored;
            } else if (!z11) {
                LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                ComponentImpl.ensureInitialized(logger);
                channel = logger.errorService;
            } else {
                LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
                ComponentImpl.ensureInitialized(logger);
                channel = logger.error;
            }
        } else {
            LoggerSet logger = ((ComponentImpl) ((ComponentHolder) target).component).logger;
            ComponentImpl.ensureInitialized(logger);
            channel = logger.debug;
        }
        // One argument calls logOne, two call logTwo (which takes the message last) and three call
        // logThree. An empty list or more than three arguments drops them and logs only the
        // message. A null list throws NullPointerException here.
        int size = list.size();
        if (size == 1) {
            channel.logOne(str, list.get(0));
        } else if (size != 2) {
            if (size != 3) {
                channel.log(str);
            } else {
                channel.logThree(str, list.get(0), list.get(1), list.get(2));
            }
        } else {
            channel.logTwo(list.get(0), list.get(1), str);
        }
    }

    /**
     * Menu mode changes are ignored; only item selection is forwarded.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Connection callbacks pass unchanged to the ClientHolder in target.
     */
    @Override
    public final void onSuspended(int i) {
        ((ClientHolder) target).onSuspended(i);
    }

    @Override
    public final void onConnected() {
        ((ClientHolder) target).onConnected();
    }

    /**
     * Matches the InputStream values produced by wrapBuffer and consumed by encode.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final AdResult getAd() {
        AdLoader adLoader = (AdLoader) target;
        // Requests a banner for the loader's own ad unit with the other arguments null, then
        // returns d() of field c on the result, cast to AdResult.
        return (AdResult) adLoader.loadAd(adLoader.adUnitId, null, "BANNER", null, null).c.d();
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbEvent breadcrumbEvent) {
        // Once target holds the receiver, recordEvent starts forwarding; events recorded before
        // this call are not kept.
        this.target = breadcrumbEvent;
        // Level 3 is Log.DEBUG, so the confirmation is written only when that tag is loggable at
        // debug.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void d(int i, long j) {
        ((MetricsHolder) target).listener.d(i, System.currentTimeMillis() - j);
    }

    @Override
    public final Object handle(Task task) {
        // Only kind 18 does work; every other kind returns null instead of a Task.
        switch (this.kind) {
            case 18: {
                AppSetIdClient appSetIdClient = (AppSetIdClient) target;
                // Successful and canceled tasks, and failures whose exception is not an
                // ApiException, are returned unchanged.
                if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        int statusCode = ((ApiException) exception).G.H;
                        // Codes 43001, 43002, 43003 and 17 retry through the fallback client and
                        // return its task. Codes 43000 and 15 become failed tasks with a readable
                        // message, and any other code keeps the original failed task. Example:
                        // code 43002 returns fallbackClient.getAppSetIdInfo().
                        if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                            if (statusCode == 43000) {
                                task = Checks.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                            } else if (statusCode == 15) {
                                task = Checks.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                            }
                        } else {
                            task = appSetIdClient.fallbackClient.getAppSetIdInfo();
                        }
                    }
                }
                return task;
            }
            default:
                return null;
        }
    }

    @Override
    public final DataFetcher createFetcher(LoadRequest loadRequest) {
        // Kind 2 gives an AssetFetcher over the AssetManager target, 4 a UrlFetcher over the
        // MultiHandler target, and 6 a StreamFetcher that receives this instance. Every other kind
        // gives a ResourceFetcher, which also needs a MultiHandler target; the int constructor
        // supplies one for kind 4.
        int i = this.kind;
        if (i != 2) {
            if (i != 4) {
                return i != 6 ? new ResourceFetcher((MultiHandler) target) : new StreamFetcher(this);
            }
            return new UrlFetcher(1, (MultiHandler) target);
        }
        return new AssetFetcher((AssetManager) target, this);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 64 KiB buffer from the pool rather than allocating per call; the finally block
        // returns it on both success and failure.
        byte[] bArr = (byte[]) ((BufferPool) target).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies until read returns -1. The input stream is never closed here, so its owner
            // must close it.
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            // True is returned only after close succeeded, so an IOException while closing also
            // yields false.
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            // Open and write failures, including a file that cannot be created, become false, with
            // the exception logged only when debug logging is enabled for the tag.
            return false;
        } finally {
            // Releases the file handle when the copy stops partway; errors from this close are
            // ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((BufferPool) target).release(bArr);
        }
    }

    @Override
    public final void reportError(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ErrorSink) target).reportError(str, i, th, bArr, map);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createRewinder(Uri uri) {
        // Requires a ContentResolver target; the constant 1 is passed through as is.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final void recordEvent(Bundle bundle, String str) {
        BreadcrumbEvent breadcrumbEvent = (BreadcrumbEvent) target;
        // With a null target the event is dropped without any log.
        if (breadcrumbEvent != null) {
            try {
                // The breadcrumb text is the "$A$:" prefix followed by the JSON from eventToJson.
                String message = "$A$:" + eventToJson(bundle, str);
                CrashCore core = breadcrumbEvent.core;
                // Timestamps are relative to core.startTime, so an event 2000 ms after that start
                // is stored as 2000.
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                LogEntryTask entryTask = new LogEntryTask(controller, timestamp, message);
                // Writing is handed to the controller's worker, so this method returns without
                // waiting for the entry.
                controller.worker.submit(entryTask);
            } catch (JSONException unused) {
                // A bundle that cannot be serialized loses only this event; the exception is not
                // rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void l(int i, long j, String str) {
        ((MetricsHolder) target).listener.e(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public final Object m() {
        try {
            // Each call wraps a fresh SHA-256 instance, since a MessageDigest holds state between
            // update and digest calls.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm becomes an unchecked exception because m declares no checked
            // ones.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void n(zzaly zzalyVar) {
        ((ir) target).c(zzalyVar);
    }

    @Override
    public final com.bumptech.glide.load.data.j_2 createRewinder(AssetManager assetManager, String str) {
        // Unlike the Uri variant, this ignores target and takes the AssetManager from the
        // argument.
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 1);
    }

    @Override
    public final Object wrapBuffer(byte[] bArr) {
        // Presents a byte array as the InputStream type that getDataClass declares; the array is
        // wrapped, not copied.
        return new ByteArrayInputStream(bArr);
    }

    // Adds the window insets to the initial padding, swapping left and right for RTL layouts.
    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insetsCompat, Padding padding) {
        // Top is left alone and bottom grows by the bottom inset. Example: start 16, end 8, bottom
        // 0 with insets left 24, right 0, bottom 48 gives start 16, end 32, bottom 48 in RTL, and
        // start 40, end 8 in LTR.
        int bottom = padding.bottom;
        padding.bottom = insetsCompat.getBottomInset() + bottom;
        WeakHashMap tagMap = ViewCompatTags.tagMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where the right inset belongs to the
        // start side.
        boolean isRtl = ViewCompatHelper.getLayoutDirection(view) == 1;
        int leftInset = insetsCompat.getLeftInset();
        int rightInset = insetsCompat.getRightInset();
        padding.start += isRtl ? rightInset : leftInset;
        padding.end += isRtl ? leftInset : rightInset;
        // The padding object is changed in place, so after this call it already includes these
        // insets.
        ViewCompatHelper.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return insetsCompat;
    }

    public final int getContentOffset() {
        // Clamped at zero: peek height 300 with l 40 and n 20 gives 240, while l plus n above the
        // peek height gives 0 rather than a negative value.
        int peekHeight = getPeekHeight();
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        return Math.max(0, peekHeight - sideSheetBehavior.l - sideSheetBehavior.n);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        int activeIndex = NavHolder.activeIndex;
        NavListener navListener = ((NavHolder) target).listener;
        // With no listener the selection is ignored; a listener that is not a MainResultCallback
        // fails the cast. False is returned either way.
        if (navListener != null) {
            MainResultCallback callback = (MainResultCallback) navListener;
            callback.onNavigationItemSelected(item);
        }
        return false;
    }

    public final int getPeekHeight() {
        // Field m of the SideSheetBehavior target is the starting value for getContentOffset.
        return ((SideSheetBehavior) target).m;
    }

    // Takes a pooled entry, or a fresh one when the pool is empty.
    public final PoolEntry acquire() {
        PoolEntry entry;
        // Target must be the queue from the int constructor's default branch, an ArrayDeque, which
        // is not thread-safe, so every pool access locks on that same queue.
        synchronized ((Queue) target) {
            entry = (PoolEntry) ((Queue) target).poll();
        }
        // An empty pool never blocks; callers always get an entry.
        return entry == null ? new PoolEntry() : entry;
    }

    // Returns an entry to the pool, keeping at most 10.
    public final void release(PoolEntry entry) {
        synchronized ((Queue) target) {
            // Past 10 entries the returned one is simply not kept; the size check and offer share
            // the lock, so concurrent releases cannot exceed the cap.
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(entry);
            }
        }
    }

    public final void hideView(View view) {
        // Visibility 8 is View.GONE; a detached view is left as is, but target's show(0) runs
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((BaseTransientBar) this.target).show(0);
    }

    public final void restart() {
        FadeAnimator fadeAnimator = (FadeAnimator) target;
        // Any running animation is cancelled whatever the view's state.
        fadeAnimator.animator.cancel();
        View view = fadeAnimator.view;
        // Only an INVISIBLE view (4) is made VISIBLE (0), reset and faded in again; a visible or
        // gone view keeps its state after the cancel.
        if (view.getVisibility() == 4) {
            view.setVisibility(0);
            fadeAnimator.reset();
            fadeAnimator.fadeIn.start();
        }
    }

    public final void registerEventListener(EventListener listener) {
        g1_2 measurementSdk = (g1_2) target;
        com.google.android.gms.internal.measurement.c1_2 wrapper;
        // The duplicate scan and the add share the lock on list e, so concurrent registrations of
        // one listener add it once, compared by equals on each pair's first element.
        synchronized (measurementSdk.e) {
            for (int i = 0; i < measurementSdk.e.size(); i++) {
                if (listener.equals(((Pair) measurementSdk.e.get(i)).first)) {
                    Log.w(measurementSdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.c1_2(listener);
            measurementSdk.e.add(new Pair(listener, wrapper));
        }
        // Direct registration runs outside the lock when field i is set. If i is null, or the call
        // throws any listed exception, the wrapper goes to c inside an s0_2 task.
        if (measurementSdk.i != null) {
            try {
                measurementSdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurementSdk.a,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementSdk.c(new s0_2(measurementSdk, wrapper, 2));
    }

    public ActionDispatcher(SideSheetBehavior sideSheetBehavior) {
        // Kind 25 marks the side sheet role that getPeekHeight and getContentOffset read.
        this.kind = 25;
        this.target = sideSheetBehavior;
    }

    public ActionDispatcher(int i) {
        this.kind = i;
        // Default targets by kind: 4 gives a MultiHandler built with 25 and this instance, 7 a
        // plain MultiHandler, 8 an ArrayList, and 10 and 28 null. Any other kind gets an
        // ArrayDeque, the queue that acquire and release need.
        target = i != 4 ? i != 10 ? i != 28 ? i != 7 ? i != 8 ? new ArrayDeque<>() : new ArrayList<>() : new MultiHandler()
                : null
                : null
                : new MultiHandler(25, this);
    }

    public ActionDispatcher() {
        // Uses kind 27 with the ComponentDiscoveryService class object as target.
        this(27, ComponentDiscoveryService.class);
    }

}
