package app.handlers;

/**
 * One-argument function (arity 1) whose three kinds all store the string in holder.G. b returns
 * od.h_2.a after storing, and a non-String argument throws ClassCastException.
 */
public final class StringSetterFunction extends zd.g_2 implements yd.l_2 {
    public final int kind;
    public final zd.o_2 holder;

    public StringSetterFunction(int i, zd.o_2 stringHolder) {
        super(1);
        this.kind = i;
        this.holder = stringHolder;
    }

    public final void storeValue(String selectedLocale) {
        int kind = this.kind;
        zd.o_2 holder = this.holder;
        switch (kind) {
            case 0:
                fa.d0_2.h(selectedLocale);
                holder.G = selectedLocale;
                return;
            case 1:
                fa.d0_2.h(selectedLocale);
                holder.G = selectedLocale;
                return;
            default:
                fa.d0_2.h(selectedLocale);
                holder.G = selectedLocale;
                return;
        }
    }

    @Override
    public final Object b(Object obj) {
        od.h_2 unit = od.h_2.a;
        switch (this.kind) {
            case 0:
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
