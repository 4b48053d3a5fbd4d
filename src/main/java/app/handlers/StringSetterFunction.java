/*
 * A Kotlin Function1 that writes the String it receives into a shared ObjectRef, so the caller can
 * read the last value after a callback. All kind values behave the same: invoke casts its argument
 * to String, stores it and returns Unit.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class StringSetterFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * A shared mutable box; each call replaces its element with the newest string.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    public StringSetterFunction(int i, kotlin.jvm.internal.Ref.ObjectRef stringHolder) {
        super(1);
        this.kind = i;
        this.holder = stringHolder;
    }

    public final void storeValue(String selectedLocale) {
        int kind = this.kind;
        kotlin.jvm.internal.Ref.ObjectRef holder = this.holder;
        switch (kind) {
            case 0:
                // A null value throws NullPointerException from Intrinsics.checkNotNull, and the
                // holder keeps its previous element.
                Intrinsics.checkNotNull(selectedLocale);
                holder.element = selectedLocale;
                return;
            case 1:
                Intrinsics.checkNotNull(selectedLocale);
                holder.element = selectedLocale;
                return;
            default:
                Intrinsics.checkNotNull(selectedLocale);
                holder.element = selectedLocale;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException at this cast before anything is
                // stored.
                storeValue((String) obj);
                return unit;
            case 1:
                storeValue((String) obj);
                return unit;
            default:
                storeValue((String) obj);
                return unit;
        }
    }
}
