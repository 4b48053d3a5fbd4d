/*
 * Receives the Boolean outcome of the API 30+ persisted-permission check that PermissionFragment
 * starts. invoke unboxes the argument, passes it to onResult and returns Unit, and onResult
 * branches on mode. Mode 0, from requestStoragePermission, grants access or opens a second dialog;
 * any other mode, from requestWritePermission, only reports the outcome.
 */
package app.storage;

import checks.Checks;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.handlers.DialogDismissListener;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;


import kotlin.Unit;

import functions.ResultFunction;

import lambdas.BaseLambda;

public final class PermissionResultCallback extends BaseLambda implements ResultFunction {
    public final int mode;
    public final PermissionFragment fragment;

    public PermissionResultCallback(PermissionFragment permissionFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = permissionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when it is unboxed below.
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onResult(((Boolean) obj).booleanValue());
                break;
            default:
                onResult(((Boolean) obj).booleanValue());
                break;
        }
        return result;
    }

    public final void onResult(boolean granted) {
        PermissionFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                if (granted) {
                    PermissionFragment.updateAccess(fragment, true);
                } else {
                    int defaultValue = PermissionFragment.defaultValue;
                    // The whole dialog build sits in a catch, so if the fragment is detached and
                    // requireActivity throws IllegalStateException, nothing is shown and no error
                    // escapes.
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                        View view = fragment.getLayoutInflater().inflate(R.layout.dialog_permission_q, null);
                        Checks.checkNotNullExpressionValue("inflate(...)", view);
                        TextView deleteView = (TextView) view.findViewById(R.id.tvDelete);
                        TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);
                        builder.setView(view);
                        AlertDialog dialog = builder.create();
                        // Unlike the PermissionFragment dialogs, this one can be dismissed by back
                        // or an outside tap, which leaves access unchanged.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // tvDelete is wired to DialogActionClickListener and tvCancel to
                        // DialogDismissListener with mode 3.
                        deleteView.setOnClickListener(new DialogActionClickListener(fragment, dialog));
                        cancelView.setOnClickListener(new DialogDismissListener(dialog, 3));
                        dialog.show();
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                // On the requestWritePermission path a denial is reported with showRationale false
                // and no dialog is shown.
                PermissionFragment.updateAccess(fragment, granted);
                break;
        }
    }
}
