/*
 * Builds and shows a bar announcing that an update was just downloaded, on top of the shared base
 * transient bar. make finds a host layout by walking up from the given view, inflates the content
 * layout the theme selects and sets the fixed message. show then hands the bar's token to the
 * SnackbarManager singleton, which keeps one current and one queued record. The accessibility
 * manager read at construction adjusts timed durations in show.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class Snackbar extends BaseTransientBar
{
    /**
     * Theme attributes for the bar's button and text styles; make needs both to choose the newer
     * layout.
     */
    public static final int[] STYLE_ATTRS;
    public final AccessibilityManager accessibilityManager;
    /**
     * When set, show requests a timeout that accounts for controls on API 29 and later. Before API
     * 29, a timed bar stays indefinite while touch exploration is on.
     */
    public boolean hasAction;
    
    public Snackbar(Context group, ViewGroup viewGroup, SnackbarContentLayout layout, SnackbarContentLayout layout2) {
        super(group, viewGroup, layout, layout2);
        this.accessibilityManager = (AccessibilityManager)viewGroup.getContext().getSystemService("accessibility");
    }
    
    public static Snackbar make(ConstraintLayout str) {
       View view = str;
        final CharSequence text = view.getResources().getText(R.string.update_just_downloaded);
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content frame; otherwise the outermost FrameLayout is used.
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else {
                    viewGroup = (ViewGroup) view;
                }
            }
            final ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View)parent;
            }
            else {
                view = null;
                str = null;
            }
        } while (view != null);
        // Reached when the chain from the view holds neither a CoordinatorLayout nor any
        // FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        final Context context = viewGroup.getContext();
        final LayoutInflater from = LayoutInflater.from(context);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.STYLE_ATTRS);
        // getResourceId returns -1 for an attribute the theme does not set. Only when both are set
        // is the mtrl layout used; a theme defining just the text style gets the design layout.
        final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        final int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        final SnackbarContentLayout contentView = (SnackbarContentLayout)from.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        final Snackbar snackbar = new Snackbar(context, viewGroup, contentView, contentView);
        ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getMessageView().setText(text);
        // -2 keeps the bar until it is dismissed, so show skips all timeout adjustment for bars
        // made here.
        snackbar.duration = -2;
        return snackbar;
    }

    public final void show() {
        final SnackbarManager instance = SnackbarManager.getInstance();
        final int duration = this.duration;
        int duration2 = -2;
        // Only timed bars are adjusted. Example on API 28: duration 3000 with no action stays
        // 3000, but with an action and touch exploration on, it becomes -2.
        if (duration != -2) {
            final boolean useRecommendedTimeout = Build.VERSION.SDK_INT >= 29;
            final AccessibilityManager accessibilityManager = this.accessibilityManager;
            if (useRecommendedTimeout) {
                // Flags 1 and 2 declare icon and text content, and 4 adds controls when the bar
                // has an action, so the system can pick a timeout for that content.
                duration2 = accessibilityManager.getRecommendedTimeoutMillis(duration, 1 | (this.hasAction ? 4 : 0) | 2);
            }
            else if (!this.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                duration2 = duration;
            }
        }
        final Token token = this.managerCallback;
        // Record changes happen under the manager's lock. A bar that is already current only gets
        // its new duration and a fresh timeout. Otherwise it becomes the queued record, reusing
        // the queued entry if that entry already belongs to this token.
        synchronized (instance.lock) {
            if (instance.isCurrent(token)) {
                final SnackbarRecord currentRecord = instance.currentRecord;
                currentRecord.duration = duration2;
                instance.handler.removeCallbacksAndMessages(currentRecord);
                instance.scheduleTimeout(instance.currentRecord);
            } else {
                final SnackbarRecord nextRecord = instance.nextRecord;
                if (nextRecord != null && token != null && nextRecord.callbackRef.get() == token) {
                    instance.nextRecord.duration = duration2;
                } else {
                    instance.nextRecord = new SnackbarRecord(duration2, token);
                }
                final SnackbarRecord currentRecord = instance.currentRecord;
                // A bar still on screen is dismissed first; the queued one is shown once it is gone.
                if (currentRecord == null || !instance.dispatchDismiss(currentRecord, 4)) {
                    instance.currentRecord = null;
                    instance.showNext();
                }
            }
        }
    }
    

    static {
        STYLE_ATTRS = new int[] { R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle };
    }
}
