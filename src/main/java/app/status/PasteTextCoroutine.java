/*
 * A suspend lambda with no suspension point: create copies the text reference and callback into a
 * fresh instance, invoke builds one and runs invokeSuspend straight away, and the body logs before
 * calling back. The Crashlytics instance is cached in CrashLogger's static field on first use.
 */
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
 * through trim to onTextReady.
 */
public final class PasteTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared mutable reference; the element is read when the body runs, so a change made before
     * then is what gets logged and passed on.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef clipboardData;
    public final Function1 onTextReady;

    public PasteTextCoroutine(kotlin.jvm.internal.Ref.ObjectRef textRef, Function1 callback, Continuation continuation) {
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
        kotlin.jvm.internal.Ref.ObjectRef textRef = this.clipboardData;
        // A null element throws NullPointerException here, outside the try, so onTextReady is not
        // called.
        if (((CharSequence) textRef.element).length() > 0) {
            final String e = "pasteText:"+ textRef.element;
            Intrinsics.checkNotNullParameter(e, "e");
            // Every failure in lookup or recording, including a missing Crashlytics component, is
            // swallowed so the callback below still runs.
            try {
                // Looked up from the default FirebaseApp once and kept in the static field; later
                // runs reuse it.
                if (CrashLogger.firebaseCrashlytics == null) {
                    Object b = com.google.firebase.FirebaseApp.getInstance().get(com.google.firebase.crashlytics.FirebaseCrashlytics.class);
                    if (b != null) {
                        CrashLogger.firebaseCrashlytics = (com.google.firebase.crashlytics.FirebaseCrashlytics) b;
                    } else {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                }
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = CrashLogger.firebaseCrashlytics;
                if (crashlytics != null) {
                    crashlytics.recordException(new Exception(e));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseCrashlytics");
                    throw null;
                }
            } catch (Exception ignored) {
            }
        }
        // Example: "  hello \n" reaches the callback as "hello"; an empty element skips logging
        // and passes "" through.
        onTextReady.invoke(kotlin.text.StringsKt.trim((CharSequence) textRef.element).toString());
        return Unit.INSTANCE;
    }
}
