package app.status;

import app.coroutines.d_2;

/**
 * Resumption frame for x0.v_2.j. It keeps the resumed result and re-enters j with itself.
 */
public final class StateContinuation extends td.c_2 {
    public Object result;
    public int $label;
    public final x0.v_2 this$0;
    public StateContinuation(x0.v_2 $receiver, d_2 $completion) {
        this.this$0 = $receiver;
        super($completion);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.$label |= Integer.MIN_VALUE;
        return this.this$0.j(null, this);
    }
}
