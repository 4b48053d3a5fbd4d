package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import crash.CrashLogger;

/**
 * Reports non-empty pasted text to Crashlytics as a non-fatal exception, then passes the text
 * through fe.h_2.C0 to onTextReady.
 */
public final class PasteTextCoroutine extends SuspendLambda implements Function2 {
    public final zd.o_2 clipboardData;
    public final Function1 onTextReady;

    public PasteTextCoroutine(zd.o_2 textRef, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.clipboardData = textRef;
        this.onTextReady = callback;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasteTextCoroutine(clipboardData, onTextReady, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PasteTextCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object objectResult) {
        ResultKt.throwOnFailure(objectResult);
        zd.o_2 textRef = this.clipboardData;
        // Empty text skips the report, but the callback below still runs.
        if (((CharSequence) textRef.G).length() > 0) {
            final String e = "pasteText:"+ textRef.G;
            Intrinsics.checkNotNullParameter(e, "e");
            try {
                // The Crashlytics instance is looked up once and cached in CrashLogger. If the
                // component is missing, the throw is swallowed below.
                if (CrashLogger.firebaseCrashlytics == null) {
                    Object b = q9.g_2.c().b(z9.c_2.class);
                    if (b != null) {
                        CrashLogger.firebaseCrashlytics = (z9.c_2) b;
                    } else {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                }
                z9.c_2 crashlytics = CrashLogger.firebaseCrashlytics;
                if (crashlytics != null) {
                    crashlytics.a(new Exception(e));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseCrashlytics");
                    throw null;
                }
            } catch (Exception ignored) {
            }
        }
        onTextReady.b(fe.h_2.C0((String) textRef.G).toString());
        return Unit.INSTANCE;
    }
}
