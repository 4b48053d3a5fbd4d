/*
 * Runs one of several library callbacks chosen by kind, with receiver as the object each acts on.
 * invoke takes the callback's single argument and either returns a value directly or passes a
 * throwable to handleError, which finishes a cache store, completes a future, disposes a handle or
 * raises. Kinds 0, 3, 16 and any other kind not named in invoke's switch all reach handleError, so
 * the pairing of kind with receiver type must match, or the casts fail with ClassCastException.
 */
package coroutines;

import app.util.Checks;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.o0_2;
import collections.CollectionUtils;
import app.collections.ReadOnlyCollection;
import com.google.android.gms.internal.measurement.n3_2;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import app.database.MessageRecoveryStore;
import data.MessagesCallable;
import errors.ErrorRaiser;
import futures.ResultFuture;
import handles.Disposable;
import query.SqlQuery;
import ranges.Transform;
import results.Failure;
import streams.LiveDataAdapters;
import text.RemoteConfig;
import viewsupport.ViewTraversal;
import viewsupport.WindowInsetsHolder;
import work.Future;

/**
 * The library callbacks that UiCallbackLambda kinds 0 to 3 and 13 to 16 ran: a cache store's
 * and a future's completion, view traversal, a live data update, a collection's toString
 * placeholder, substrings and a throwable mapper.
 */
public final class LibraryCallbackLambda extends Lambda implements Function1 {

    /**
     * Chooses the branch in both invoke and handleError; it is fixed at construction.
     */
    public final int kind;
    public final Object receiver;

    public LibraryCallbackLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            // The entry's value must be a View; the result is the receiver collection plus every
            // view the traversal yields from it.
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkNotNullParameter("entry", entry);
                Iterable iterable = (Iterable) ((Collection) this.receiver);
                Object value = entry.getValue();
                WeakHashMap weakHashMap = WindowInsetsHolder.viewMap;
                return CollectionUtils.plus(iterable, ViewTraversal.traverse((View) value));
            case 2:
                ((o0_2) this.receiver).k(obj);
                return Unit.INSTANCE;
            case 3:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            case 13:
                // Printing a collection that contains itself would recurse without end, so that
                // element becomes the placeholder.
                return obj == ((ReadOnlyCollection) this.receiver) ? "(this Collection)" : String.valueOf(obj);
            case 14:
                Transform range = (Transform) obj;
                Checks.checkNotNullParameter("it", range);
                // The receiver is the text and the argument the range, so this returns the part of
                // the text the range covers.
                return RemoteConfig.substring((CharSequence) this.receiver, range);
            // Keeps the mapped throwable only when its message matches the original's message or
            // the original's toString; for example, original message "x" and mapped message "x" is
            // kept, mapped message "y" gives null.
            case 15: {
                Throwable th2 = (Throwable) obj;
                Function1 function = (Function1) this.receiver;
                Object result;
                try {
                    Throwable th3 = (Throwable) function.invoke(th2);
                    result = th3;
                    if (!Checks.areEqual(th2.getMessage(), th3.getMessage()) && !Checks.areEqual(th3.getMessage(), th2.toString())) {
                        result = null;
                    }
                } catch (Throwable th4) {
                    // A mapper that throws yields a Failure, which the return turns into null.
                    result = Checks.createFailure(th4);
                }
                return (Throwable) (!(result instanceof Failure) ? result : null);
            }
            default:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    public final void handleError(Throwable th) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            // A null throwable means success, so no failed state is recorded, but the file's path
            // is released under the lock either way.
            case 0:
                if (th != null) {
                    ((CacheStore) obj).state.update(new FailedState(th));
                }
                Object obj2 = CacheStore.activePathsLock;
                CacheStore cacheStore = (CacheStore) obj;
                synchronized (obj2) {
                    CacheStore.activePaths.remove(cacheStore.getFile().getAbsolutePath());
                }
                return;
            case 3:
                Future future = (Future) obj;
                // Completion without an error requires the future to have been settled already;
                // otherwise an IllegalArgumentException is thrown.
                if (th == null) {
                    if (!future.settable.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    future.settable.cancel(true);
                } else {
                    ResultFuture settable = future.settable;
                    // Only one level of cause is unwrapped before the exception is set.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        th = cause;
                    }
                    settable.setException(th);
                }
                return;
            case 16:
                ((Disposable) obj).dispose();
                return;
            // Any kind other than 0, 3 and 16 hands the receiver to ErrorRaiser.raise; the throw
            // after it keeps this branch from ever returning normally.
            default:
                ErrorRaiser.raise(obj);
                throw null;
        }
    }
}
