/*
 * Gates storage work in subclasses behind a runtime permission check and offers a custom dialog
 * explaining the permission. checkStoragePermission picks the permission by API level, calls the
 * subclass's granted or denied hook, and on denial can launch the system request through
 * permissionLauncher. Results from that request and from settingsLauncher both go to
 * StoragePermissionCallback, told apart by a flag. showPermissionDialog inflates its own layout,
 * wires a settings button and a close icon to StoragePermissionClickListener, and keeps the shown
 * dialog in storagePermissionDialog.
 */
package app.storage;

import checks.Checks;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.status.AppUtils;
import contracts.PermissionRequestContract;
import contracts.StartForResultContract;
import databinding.PermissionDialogBinding;
import views.ViewLookup;

public abstract class BasePermissionFragment extends HiltInjectedBaseFragment {
    /**
     * Flag given to the callback and click listener to pick their branch; the settings launcher
     * and the close icon pass 1 instead.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Sends a single permission string through PermissionRequestContract; its result reaches
     * StoragePermissionCallback with flag NO_FLAGS.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Starts an intent for a result; the outcome reaches the same callback class with flag 1, so
     * both routes end in one handler.
     */
    public final ActivityResultLauncher settingsLauncher;
    /**
     * Keeps the forSave argument of the latest checkStoragePermission call so it is still
     * available when an asynchronous permission result comes back.
     */
    public boolean pendingSaveRequest;
    /**
     * Assigned on each showPermissionDialog call, so a second call replaces the reference to the
     * earlier dialog.
     */
    public AlertDialog storagePermissionDialog;
    /** Read by the permission callback, which then ignores the result; nothing in the tree sets it. */
    public boolean isReady;

    /**
     * Both launchers are registered in the constructor because AndroidX only accepts
     * registerForActivityResult before the fragment reaches the created state.
     */
    public BasePermissionFragment() {
        permissionLauncher = registerForActivityResult(new PermissionRequestContract(1), new StoragePermissionCallback(this, NO_FLAGS));
        settingsLauncher = registerForActivityResult(new StartForResultContract(), new StoragePermissionCallback(this, 1));
    }

    /**
     * showDialog controls only whether the system request is launched on denial; the denied hook
     * runs either way.
     */
    public final void checkStoragePermission(boolean showDialog, boolean forSave) {
        pendingSaveRequest = forSave;
        boolean hasPermission;

        // On API 33 and above only READ_MEDIA_VIDEO decides the outcome; the older storage
        // permissions are not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+
            FragmentActivity activity = requireActivity();
            MutableLiveData sharedState = AppUtils.appEvents;
            hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

            if (hasPermission) {
                onStoragePermissionGranted(forSave);
            } else {
                // The denied hook runs before the request is launched, so a later grant does not
                // come back through this method but through permissionLauncher's callback.
                onStoragePermissionDenied();
                if (showDialog) permissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO);
            }

        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 - 32
            FragmentActivity activity = requireActivity();
            MutableLiveData sharedState = AppUtils.appEvents;
            int readCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Read must be granted, and below API 30 write must be granted too; any missing one counts as denied.
            boolean writeNeeded = Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
            // Example: on API 31 writeNeeded is false, so a granted read alone counts as granted;
            // on API 29 both read and write must be granted.
            hasPermission = (readCheck == PackageManager.PERMISSION_GRANTED) && (!writeNeeded || writeCheck == PackageManager.PERMISSION_GRANTED);

            if (hasPermission) {
                onStoragePermissionGranted(forSave);
            } else {
                onStoragePermissionDenied();
                // Only one permission is requested: write below API 30, read from 30 to 32. On API
                // 29 with read granted but write missing, the prompt asks for
                // WRITE_EXTERNAL_STORAGE.
                if (showDialog) permissionLauncher.launch(writeNeeded ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE);
            }

        } else {
            // Pre API 23: permission assumed granted at install
            onStoragePermissionGranted(forSave);
        }
    }

    public abstract void onStoragePermissionGranted(boolean forSave);

    public abstract void onStoragePermissionDenied();

    /**
     * requireActivity makes this usable only while the fragment is attached; each call builds a
     * fresh dialog.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        Context context = requireActivity();

        // Inflated with no parent, so the root's layout comes from the dialog once setView is
        // applied.
        View view = LayoutInflater.from(context).inflate(com.pelvavex.whatsappstatussaver.downloader.wapp.R.layout.dialog_permission_shorts, (ViewGroup) null, false);

        // missingId always holds the ID of the view being looked up next, so the error at the end
        // names the first view that was not found. Example: ivClear found but ivPermission null
        // leaves missingId at ivPermission.
        int missingId = com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.ivClear;
        ImageView ivClear = (ImageView) ViewLookup.findChildView(view, com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.ivClear);

        if (ivClear != null) {
            missingId = com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.ivPermission;
            ImageView ivPermission = (ImageView) ViewLookup.findChildView(view, com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.ivPermission);

            if (ivPermission != null) {
                missingId = com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.settingBtn;
                TextView settingBtn = (TextView) ViewLookup.findChildView(view, com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.settingBtn);

                if (settingBtn != null) {
                    missingId = com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.tvPermissionDetail;
                    TextView tvPermissionDetail = (TextView) ViewLookup.findChildView(view, com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.tvPermissionDetail);

                    if (tvPermissionDetail != null) {
                        missingId = com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.tvPermissionTitle;
                        TextView tvPermissionTitle = (TextView) ViewLookup.findChildView(view, com.pelvavex.whatsappstatussaver.downloader.wapp.R.id.tvPermissionTitle);

                        if (tvPermissionTitle != null) {
                            // The binding takes the root as a ConstraintLayout, so the layout's
                            // root must be of that type.
                            PermissionDialogBinding binding = new PermissionDialogBinding((ConstraintLayout) view, ivClear, ivPermission, settingBtn, tvPermissionDetail, tvPermissionTitle);
                            AlertDialog dialog = builder.create();
                            Checks.checkNotNullValue("create(...)", dialog);
                            this.storagePermissionDialog = dialog;
                            // With both outside-touch cancel and cancelable set, tapping outside
                            // or pressing back dismisses the dialog.
                            dialog.setCanceledOnTouchOutside(true);

                            // Each re-read of the field is null-checked and routed to
                            // Checks.throwUninitialized; the throw null makes the branch end in a
                            // throw.
                            Dialog cancelableDialog = this.storagePermissionDialog;
                            if (cancelableDialog == null) {
                                Checks.throwUninitialized("storagePermission");
                                throw null;
                            }
                            cancelableDialog.setCancelable(true);

                            AlertDialog contentDialog = this.storagePermissionDialog;
                            if (contentDialog == null) {
                                Checks.throwUninitialized("storagePermission");
                                throw null;
                            }
                            contentDialog.setView((ConstraintLayout) binding.root);

                            ((TextView) binding.settingBtn).setOnClickListener(
                                    new StoragePermissionClickListener(this, NO_FLAGS)
                            );

                            ((ImageView) binding.ivClear).setOnClickListener(
                                    new StoragePermissionClickListener(this, 1)
                            );

                            Dialog shownDialog = this.storagePermissionDialog;
                            if (shownDialog == null) {
                                Checks.throwUninitialized("storagePermission");
                                throw null;
                            }
                            shownDialog.show();
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null; the resource name of missingId
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
