package app.fragment;

import java.util.ArrayList;

/**
 * Coroutine body that fills the private media list after loading finishes.
 */
public final class MediaLoadCoroutine extends td.i_2 implements yd.p_2 {
    public final PrivateMediaFragment fragment;
    public final ArrayList mediaList;

    public MediaLoadCoroutine(PrivateMediaFragment privateMediaFragment, ArrayList arrayList, rd.d_2 continuation) {
        super(2, continuation);
        this.fragment = privateMediaFragment;
        this.mediaList = arrayList;
    }

    @Override
    public final rd.d_2 a(Object value, rd.d_2 continuation) {
        // Each start gets a fresh instance carrying the same fragment and list.
        return new MediaLoadCoroutine(this.fragment, this.mediaList, continuation);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MediaLoadCoroutine mediaLoadCoroutine = (MediaLoadCoroutine) a((he.w_2) p1, (rd.d_2) p2);
        od.h_2 unit = od.h_2.a;
        mediaLoadCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object value) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W(value);
        PrivateMediaFragment this$0 = fragment;
        // The progress dialog closes first. The empty view and badge are then read from the
        // adapter after setItems, so they match the new list.
        this$0.getDialogUtils().dismissProgressDialog();
        this$0.getMediaAdapter().setItems(mediaList);
        this$0.resetSelection();
        this$0.updateEmptyView(this$0.getMediaAdapter().getItemCount());
        this$0.updateTabBadge(this$0.getMediaAdapter().getItemCount());
        return od.h_2.a;
    }
}
