package app.shorts;

import java.util.HashMap;

import app.status.AppUtils;

/**
 * Posted by the ad page of the shorts feed (ShortsContainerFragment) with its position. Kind 3,
 * the only one the app creates, reports the ad slot at that position as failed on
 * AppUtils.appEvents; ShortsFragment's observer (ActionContinuation kind 6) then moves the pager
 * to the next page if the ad page is the one shown.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public ScrollToPositionRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HashMap event = new HashMap();
        event.put("AdsFail", "ToMainFragment");
        event.put("ObserveAdPosition", String.valueOf(this.position));
        AppUtils.appEvents.setValue(event);
    }
}
