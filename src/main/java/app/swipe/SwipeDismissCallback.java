/*
 * Drives horizontal swipe-to-dismiss for a SwipeDismissBehavior's child view. onViewCaptured
 * records the owning pointer and starting left edge, clamping limits movement to a window beside
 * that edge, and onViewPositionChanged fades the view with distance. onViewReleased chooses a
 * dismiss or return target and settles or hides the view. Drag state changes pause the snackbar
 * timeout during a drag and resume it when idle. activePointerId and startX are shared by all of
 * these callbacks.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.g1_2;

import app.ads.dispatch.ActionDispatcher;
import app.ui.BaseTransientBar;
import app.ui.SnackbarManager;
import app.ui.SnackbarRecord;
import app.ui.Token;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;

import java.util.WeakHashMap;

import viewutil.LayoutDirectionHelper;
import viewutil.ViewPoster;
import viewutil.ViewTagStore;

public final class SwipeDismissCallback extends DragCallback {
    /**
     * -1 means no pointer owns the drag; it is reset on release.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture; clamping, fading and the release targets are all measured from it.
     */
    public int startX;
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        return (i == -1 || i == pointerId) && this.swipeBehavior.r(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        WeakHashMap weakHashMap = ViewTagStore.tagMap;
        boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == 1;
        int direction = this.swipeBehavior.e;
        int minLeft;
        int maxLeft;
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.startX - child.getWidth();
                maxLeft = this.startX;
            } else {
                minLeft = this.startX;
                maxLeft = child.getWidth() + minLeft;
            }
        } else if (direction != 1) {
            minLeft = this.startX - child.getWidth();
            maxLeft = child.getWidth() + this.startX;
        } else if (isRtl) {
            minLeft = this.startX;
            maxLeft = child.getWidth() + minLeft;
        } else {
            minLeft = this.startX - child.getWidth();
            maxLeft = this.startX;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top prevents any vertical movement.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId2) {
        this.activePointerId = activePointerId2;
        this.startX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // d is true only for the duration of the call that stops the parent from intercepting
            // touches.
            this.swipeBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.swipeBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        ActionDispatcher actionDispatcher = this.swipeBehavior.b;
        if (actionDispatcher != null) {
            if (state == 0) {
                SnackbarManager instance = SnackbarManager.getInstance();
                Token token = ((BaseTransientBar) actionDispatcher.target).token;
                synchronized (instance.lock) {
                    if (instance.isCurrent(token)) {
                        SnackbarRecord snackbarRecord = instance.currentRecord;
                        if (snackbarRecord.paused) {
                            snackbarRecord.paused = false;
                            instance.scheduleTimeout(snackbarRecord);
                        }
                    }
                }
            } else if (state == 1 || state == 2) {
                SnackbarManager.getInstance().pauseTimeout(((BaseTransientBar) actionDispatcher.target).token);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dy) {
        // Alpha stays 1 until the distance from startX passes width times g, is 0 from width times
        // h on, and falls linearly in between. Example: width 400, g 0.1, h 0.6 give 40 and 240; a
        // distance of 140 yields 1 - 100/200 = 0.5.
        float dragFraction = this.swipeBehavior.g;
        float dragDismissThreshold = this.swipeBehavior.h;
        float alphaDismissFraction = ((float) child.getWidth()) * dragFraction;
        float width = ((float) child.getWidth()) * dragDismissThreshold;
        float distanceXFromStartAbs = (float) Math.abs(left - this.startX);
        if (distanceXFromStartAbs <= alphaDismissFraction) {
            child.setAlpha(1.0f);
        } else if (distanceXFromStartAbs >= width) {
            child.setAlpha(0.0f);
        } else {
            float alpha = Math.min(Math.max(0.0f, 1.0f - ((distanceXFromStartAbs - alphaDismissFraction) / (width - alphaDismissFraction))), 1.0f);
            child.setAlpha(alpha);
        }
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        int targetLeft;
        View view = child;
        this.activePointerId = -1;
        int swipeThresholdDistance = child.getWidth();
        boolean shouldDismiss = false;
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewTagStore.tagMap;
            boolean isRtl = LayoutDirectionHelper.getLayoutDirection(view) == 1;
            int direction = this.swipeBehavior.e;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                if (isRtl) {
                    if (xVelocity < 0.0f) {
                        shouldDismiss = true;
                    }
                } else if (xVelocity > 0.0f) {
                    shouldDismiss = true;
                }
            } else if (direction != 1) {
                shouldDismiss = false;
            } else if (isRtl) {
                if (xVelocity > 0.0f) {
                    shouldDismiss = true;
                }
            } else if (xVelocity < 0.0f) {
                shouldDismiss = true;
            }
        } else if (Math.abs(view.getLeft() - this.startX) >= Math.round(((float) child.getWidth()) * this.swipeBehavior.f)) {
            shouldDismiss = true;
        }
        if (shouldDismiss) {
            // A leftward fling targets one width left of startX; otherwise the target is one width
            // toward whichever side the view sits on. Example: startX 0, width 300, left -120,
            // zero velocity gives -300.
            if (!(xVelocity < 0.0f)) {
                int i = this.startX;
                if (view.getLeft() >= i) {
                    targetLeft = i + swipeThresholdDistance;
                } else {
                    targetLeft = i - swipeThresholdDistance;
                }
            } else {
                targetLeft = this.startX - swipeThresholdDistance;
            }
        } else {
            // Without a dismiss, the view returns to where it was captured.
            targetLeft = this.startX;
            shouldDismiss = false;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // When q accepts the target, the finish is posted to the next animation frame with the
        // dismiss flag. Otherwise a dismissing view is hidden at once through the dispatcher.
        if (swipeDismissBehavior.a.q(targetLeft, view.getTop())) {
            WeakHashMap weakHashMap = ViewTagStore.tagMap;
            ViewPoster.postOnAnimation(child, new g1_2(swipeDismissBehavior, view, shouldDismiss));
        } else if (shouldDismiss) {
            ActionDispatcher actionDispatcher = swipeDismissBehavior.b;
            if (actionDispatcher != null) {
                actionDispatcher.hideView(child);
            }
        }
    }
}
