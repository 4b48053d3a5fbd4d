/*
 * Gates status access behind storage permission and lets a subclass react through
 * applyStorageAccess. Every onResume calls requestWritePermission, which only reports the current
 * state, while requestStoragePermission actively asks through one of two custom dialogs whose
 * buttons fire the launchers registered in the constructor. Results return through
 * PermissionResultHandler, which turns a granted write permission into checkReadPermission. On API
 * 30 and above both request methods instead run PersistedPermissionChecker in the file manager's
 * coroutine scope and hear back through PermissionResultCallback. While permissionDenied is set,
 * requestStoragePermission shows the settings dialog instead of a request.
 */
package app.storage;

import checks.Checks;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;


import app.status.PersistedPermissionChecker;
import app.status.StatusFileManager;

import compat.PermissionCompat;

import contract.PermissionContract;
import contract.StartActivityContract;


import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import coroutines.CoroutineHelper;

/**
 * Fragment that asks for storage access before showing statuses.
 */
public abstract class PermissionFragment extends HiltInjectedFragmentAlt {
    public static final int defaultValue;
    /**
     * PermissionResultHandler resets this to false after a folder pick returns RESULT_OK; while it
     * is true, requestStoragePermission offers settings instead of a fresh request.
     */
    public boolean permissionDenied;
    public final ActivityResultLauncher folderPickerLauncher;
    public final ActivityResultLauncher writePermissionLauncher;
    public final ActivityResultLauncher readPermissionLauncher;

    /**
     * Launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult before the fragment is created; registering later throws
     * IllegalStateException.
     */
    public PermissionFragment() {
        StartActivityContract folderContract = new StartActivityContract();
        // Handler mode 0 expects an ActivityResult carrying the picked tree URI.
        folderPickerLauncher = registerForActivityResult(folderContract, new PermissionResultHandler(this, 0));
        PermissionContract writeContract = new PermissionContract(1);
        // Handler mode 1 treats a grant as the first step and then checks read permission.
        writePermissionLauncher = registerForActivityResult(writeContract, new PermissionResultHandler(this, 1));
        PermissionContract readContract = new PermissionContract(1);
        // Mode 2 reaches the handler's default branch, which grants access directly on success.
        readPermissionLauncher = registerForActivityResult(readContract, new PermissionResultHandler(this, 2));
    }

    /**
     * Static entry point for the callback classes; it always passes showRationale false.
     */
    public static void updateAccess(PermissionFragment permissionFragment, boolean granted) {
        permissionFragment.applyStorageAccess(granted, false);
    }

    public final void checkReadPermission() {
        // A return of 0 is PackageManager.PERMISSION_GRANTED; otherwise the read request dialog is
        // shown whether or not a rationale is due.
        if (PermissionCompat.checkPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            applyStorageAccess(true, false);
        } else if (PermissionCompat.shouldShowRationale(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
            showPermissionDialog(true);
        } else {
            showPermissionDialog(true);
        }
    }

    public final void requestStoragePermission() {
        // From API 30 the runtime checks below are skipped: the checker runs asynchronously and
        // PermissionResultCallback mode 0 either grants access or shows its own dialog.
        if (Build.VERSION.SDK_INT >= 30) {
            StatusFileManager fileManager = getFetchHelper();
            FragmentActivity activity = requireActivity();
            PermissionResultCallback callback = new PermissionResultCallback(this, 0);
            PersistedPermissionChecker checker = new PersistedPermissionChecker(activity, fileManager, callback);
            CoroutineHelper.launch(fileManager.scope, null, checker, 3);
        } else if (PermissionCompat.checkPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // Write already granted, so move on to read; the two permissions are asked in
            // write-then-read order.
            checkReadPermission();
        } else if (PermissionCompat.shouldShowRationale(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The rationale result alone does not pick the dialog; permissionDenied decides
            // between settings and a new request.
            if (this.permissionDenied) {
                showSettingsDialog();
            } else {
                showPermissionDialog(false);
            }
        } else if (this.permissionDenied) {
            showSettingsDialog();
        } else {
            showPermissionDialog(false);
        }
    }

    /**
     * Passive check run on each resume: below API 30 it opens no dialog and launches no request,
     * it only tells the subclass what access exists.
     */
    public final void requestWritePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            StatusFileManager fileManager = getFetchHelper();
            FragmentActivity activity = requireActivity();
            PermissionResultCallback callback = new PermissionResultCallback(this, 1);
            PersistedPermissionChecker checker = new PersistedPermissionChecker(activity, fileManager, callback);
            CoroutineHelper.launch(fileManager.scope, null, checker, 3);
        } else if (PermissionCompat.checkPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            updateAccess(this, true);
        } else if (PermissionCompat.shouldShowRationale(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Refused with a rationale pending: access is reported false with showRationale true,
            // the only call in this class that passes true.
            applyStorageAccess(false, true);
        } else {
            updateAccess(this, false);
        }
    }

    /**
     * Both dialog builders disable back and outside taps, so the user must press the button; here
     * it is handled by DialogActionClickListener.
     */
    public final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_permission_a, null);
        Checks.checkNotNullExpressionValue("inflate(...)", view);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        ImageView arrowView = (ImageView) view.findViewById(R.id.ivArrow);
        TextView descriptionView = (TextView) view.findViewById(R.id.tvDes);
        ImageView permissionImage = (ImageView) view.findViewById(R.id.ivPermission);
        TextView nextView = (TextView) view.findViewById(R.id.tvNext);
        View nextButton = (ConstraintLayout) view.findViewById(R.id.clNext);
        // 0 is View.VISIBLE; the request dialog hides the same arrow with 8 (View.GONE).
        arrowView.setVisibility(0);
        descriptionView.setText(getString(com.pelvavex.whatsappstatussaver.downloader.wapp.R.string.storage_permission_was_denied_but_it_is_required_for_wa_status));
        titleView.setText(getString(com.pelvavex.whatsappstatussaver.downloader.wapp.R.string.str_alert));
        nextView.setText(getString(com.pelvavex.whatsappstatussaver.downloader.wapp.R.string.go_to_settings));
        permissionImage.setImageResource(com.pelvavex.whatsappstatussaver.downloader.wapp.R.drawable.img_per_denied);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own shape
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        nextButton.setOnClickListener(new DialogActionClickListener(dialog, this));
        dialog.show();
    }

    /**
     * readPermission picks the launcher the Grant button fires: true for READ_EXTERNAL_STORAGE,
     * false for WRITE_EXTERNAL_STORAGE.
     */
    public final void showPermissionDialog(boolean readPermission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_permission_a, null);
        Checks.checkNotNullExpressionValue("inflate(...)", view);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        ImageView arrowView = (ImageView) view.findViewById(R.id.ivArrow);
        TextView descriptionView = (TextView) view.findViewById(R.id.tvDes);
        ImageView permissionImage = (ImageView) view.findViewById(R.id.ivPermission);
        TextView nextView = (TextView) view.findViewById(R.id.tvNext);
        View nextButton = (ConstraintLayout) view.findViewById(R.id.clNext);
        descriptionView.setText(getString(com.pelvavex.whatsappstatussaver.downloader.wapp.R.string.external_storage_permission_is_required_for_wa_status));
        titleView.setText(getString(com.pelvavex.whatsappstatussaver.downloader.wapp.R.string.permission_required));
        nextView.setText(getString(com.pelvavex.whatsappstatussaver.downloader.wapp.R.string.str_grant));
        permissionImage.setImageResource(com.pelvavex.whatsappstatussaver.downloader.wapp.R.drawable.img_perm);
        arrowView.setVisibility(8);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        nextButton.setOnClickListener(new PermissionRequestClickListener(readPermission, this, dialog));
        dialog.show();
    }

    /**
     * granted says whether statuses may be read; showRationale is true only when write was refused
     * with a rationale pending.
     */
    public abstract void applyStorageAccess(boolean granted, boolean showRationale);

    @Override
    public void onResume() {
        super.onResume();
        // Re-checking on every resume picks up a permission granted in system settings without
        // reopening the screen.
        requestWritePermission();
    }

    static {
        defaultValue = 0;
    }
}
