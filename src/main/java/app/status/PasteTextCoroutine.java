package app.status;

import crash.CrashLogger;

/**
 * Reports non-empty pasted text to Crashlytics as a non-fatal exception, then passes the text
 * through fe.h_2.C0 to onTextReady.
 */
public final class PasteTextCoroutine extends td.i_2 implements yd.p_2 {
    public final zd.o_2 clipboardData;
    public final yd.l_2 onTextReady;

    public PasteTextCoroutine(zd.o_2 textRef, yd.l_2 callback, rd.d_2 continuation) {
        super(2, continuation);
        this.clipboardData = textRef;
        this.onTextReady = callback;
    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        return new PasteTextCoroutine(clipboardData, onTextReady, continuation);
    }
    @Override
    public final Object g(Object obj, Object completion) {
        return ((PasteTextCoroutine) a((he.w_2) obj, (rd.d_2) completion)).m(od.h_2.a);
    }
    @Override
    public final Object m(Object objectResult) {
        sd.a_2 obj = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W(objectResult);
        zd.o_2 textRef = this.clipboardData;
        // Empty text skips the report, but the callback below still runs.
        if (((CharSequence) textRef.G).length() > 0) {
            final String e = "pasteText:"+ textRef.G;
            fa.d0_2.k("e", e);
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
                    fa.d0_2.X("firebaseCrashlytics");
                    throw null;
                }
            } catch (Exception ignored) {
            }
        }
        onTextReady.b(fe.h_2.C0((String) textRef.G).toString());
        return od.h_2.a;
    }
}
