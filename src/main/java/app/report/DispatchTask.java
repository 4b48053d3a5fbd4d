/*
 * Runs one of several small UI jobs picked by kind, casting target and argument to the types that
 * branch needs. Kind 6 applies a billing product to the upgrade screen. Kinds 7 and 8 focus an
 * EditText and raise the soft keyboard in two media fragments. Every other kind asks a confirm
 * dialog to react to whether the system WebView package is installed.
 */
package app.report;

import app.util.Checks;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.BaseFragment;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;
import app.status.KeyboardHider;
import app.status.StatusMediaUtils;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;

import confirm.ConfirmDialog;

import com.android.billingclient.api.ProductDetails;

/**
 * One Runnable for unrelated jobs. kind picks the branch and fixes the runtime types that target
 * and argument must have. Any kind outside 0 to 8 runs the last branch.
 * Kinds 0 to 5 stand in LibraryDispatchTask.
 */
public final class DispatchTask implements Runnable {
    /**
     * Must match the runtime types of target and argument, or the casts in run throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, then kind, then argument, unlike the field order.
     */
    public DispatchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                UpgradePremiumActivityA activity = (UpgradePremiumActivityA) this.target;
                ProductDetails response = (ProductDetails) this.argument;
                // The product is stored even when null; a null product, or one without a one-time
                // offer, sets the price text to null.
                activity.selectedProduct = response;
                ProductDetails.OneTimePurchaseOfferDetails result;
                activity.getBinding().tvPrice.setText((response == null || (result = response.getOneTimePurchaseOfferDetails()) == null) ? null : result.getFormattedPrice());
                return;
            case 7:
                BaseFragment fragment = (MediaTabFragment) this.target;
                View view = (EditText) this.argument;
                int zeroCode = MediaTabFragment.ZERO_CODE;
                KeyboardHider keyboardController = fragment.getInputController();
                Checks.checkNotNull(view);
                try {
                    // Focus comes first so the input method has a focused view; flag 1 is
                    // InputMethodManager.SHOW_IMPLICIT. A failure in either call is swallowed, so
                    // the keyboard can stay hidden with no error.
                    view.requestFocus();
                    keyboardController.inputMethodManager.showSoftInput(view, 1);
                } catch (Exception unused) {
                    // 忽略异常
                }
                return;
            case 8:
                // Same steps as kind 7, applied to the list fragment.
                BaseFragment fragment2 = (MediaListFragment) this.target;
                View view2 = (EditText) this.argument;
                int zeroCode2 = MediaListFragment.defaultTab;
                KeyboardHider keyboardController2 = fragment2.getInputController();
                Checks.checkNotNull(view2);
                try {
                    view2.requestFocus();
                    keyboardController2.inputMethodManager.showSoftInput(view2, 1);
                } catch (Exception unused) {
                    // 忽略异常
                }
                return;
            default:
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.argument;
                // The first argument is true when the WebView package is missing from the dialog's
                // host, which must be an Activity.
                dialog.onWebViewChecked(!StatusMediaUtils.isPackageInstalled((Activity) dialog.host, "com.google.android.webview"), launcher);
        }
    }
}
