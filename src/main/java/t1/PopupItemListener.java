/*
 * Handles a click on a media item's popup menu by running the chosen action for one of three
 * fragment types, picked by the kind given at construction. Each branch casts the stored owner and
 * item, checks both are non-null, then matches the clicked menu id. Delete and rename build an
 * AlertDialog whose buttons get listeners carrying the fragment, item and position, share hands a
 * file or URI to StatusMediaUtils, and edit starts PhotoEditActivity. Analytics events are logged
 * through a shared FirebaseAnalytics instance, and any failure there is swallowed.
 */
package t1;

import app.util.Checks;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.handlers.DialogDismissListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;

import app.analytics.AnalyticsHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.fragment.CancelRenameListener;
import app.fragment.ClearIconWatcher;
import app.fragment.ClearTextClickListener;
import app.fragment.DeleteClickListener;
import app.fragment.ItemCheckListener;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;
import app.fragment.PrivateMediaFragment;
import app.fragment.RadioChoiceListener;
import app.fragment.RadioExclusiveListener;
import app.fragment.RenameClickListener;

import app.model.StatusMediaItem;

import app.status.AppState;
import app.status.StatusMediaUtils;
import kotlin.text.StringsKt;
import app.strings.StringUtils;

/**
 * Listener of a media item's popup menu. kind picks the owner: 3 a MediaTabFragment, 4 a
 * PrivateMediaFragment, any other value a MediaListFragment, and the click runs that owner's
 * action for the item.
 */
public final class PopupItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * owner and item are stored as Object and are only cast in the branch that kind selects;
     * position is passed unchanged to the dialog listeners and, for the private-folder move, into
     * selectedPositions.
     */
    public final Object owner;
    public final Object item;
    public final int position;
    public final int kind;

    /**
     * Nothing is checked here, so a wrong owner type or a null item fails only when a menu item is
     * clicked.
     */
    public PopupItemListener(Object owner, Object item, int position, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // For a popup the result is true whenever a listener is set, even for item ids
        // that no branch handles. It is false only when there is no listener.
        PopupMenu.OnMenuItemClickListener listener = this;
        boolean handled;
        if (listener != null) {
            // The branch reads kind, item, owner and position back from this listener, so every
            // click uses the values fixed at construction.
            PopupItemListener action = (PopupItemListener) listener;
            int actionKind = action.kind;
            Object itemRef = action.item;
            Object ownerRef = action.owner;
            // action.kind picks the owning fragment: 3 a MediaTabFragment, 4 a
            // PrivateMediaFragment, any other value a MediaListFragment. An owner of
            // another type fails the cast.
            switch (actionKind) {
                case 3: {
                    // The casts run before the non-null checks; a null owner or item passes the
                    // cast and is then caught by checkNotNullParameter, which throws.
                    MediaTabFragment fragment = (MediaTabFragment) ownerRef;
                    StatusMediaItem mediaItem = (StatusMediaItem) itemRef;
                    int position = action.position;
                    Checks.checkNotNullParameter("this$0", fragment);
                    Checks.checkNotNullParameter("$item", mediaItem);
                    // The clicked id is matched against delete, edit, private_folder, rename and
                    // share; any other id reaches default, does nothing, and the method still
                    // returns true.
                    switch (item.getItemId()) {
                        case R.id.delete: {
                            // Analytics are created on first use from the application
                            // context. If that context is still null, the property check
                            // throws and the catch swallows it, so a logging failure never
                            // stops the menu action. Every analytics block below works the
                            // same way.
                            try {
                                if (AnalyticsHolder.firebaseAnalytics == null) {
                                    Context context = WhatsAppStatusApp.appContext;
                                    if (context != null) {
                                        FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
                                        // Once stored, the instance is reused by later clicks in
                                        // every branch, which then skip getInstance.
                                        Checks.checkNotNullExpressionValue("getInstance(...)", analyticsInstance);
                                        AnalyticsHolder.firebaseAnalytics = analyticsInstance;
                                    }
                                }
                                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                                if (analytics == null) {
                                    Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    // If the check ever returns, throw null raises a
                                    // NullPointerException, which the same catch absorbs.
                                    throw null;
                                }
                                // trim leaves a literal with no surrounding spaces unchanged, so
                                // the event is logged as "Delete"; the empty Bundle means it
                                // carries no parameters.
                                String eventName = StringsKt.trim("Delete").toString();
                                Bundle params = new Bundle();
                                analytics.logEvent(eventName, params);
                            } catch (Exception ignored) {
                            }
                            // requireActivity throws if the fragment is no longer attached, so the
                            // dialog can only be built while it is.
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                            View view = fragment.getLayoutInflater().inflate(R.layout.dialog_delete, null);
                            Checks.checkNotNullExpressionValue("inflate(...)", view);
                            TextView tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                            TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                            builder.setView(view);
                            AlertDialog dialog = builder.create();
                            tvCancel.setOnClickListener(new DialogDismissListener(dialog, 4));
                            // The delete itself is not done here; it is left to the
                            // DeleteClickListener on tvDelete, which receives the fragment,
                            // position, item and dialog captured now.
                            tvDelete.setOnClickListener(new DeleteClickListener(fragment, position, mediaItem, dialog));
                            // The dialog is shown only after both listeners are set, so neither
                            // button can be tapped without one.
                            dialog.show();
                            break;
                        }
                        case R.id.edit: {
                            String path = mediaItem.path;
                            String fileName = mediaItem.fileName;
                            Intent intent = new Intent(fragment.requireActivity(), PhotoEditActivity.class);
                            // The imageUri extra carries mediaItem.path, a String, not a Uri
                            // object; imageName carries the file name.
                            intent.putExtra("imageUri", path);
                            intent.putExtra("imageName", fileName);
                            // The editor is started from the fragment, so the launch also needs
                            // the fragment to be attached.
                            fragment.startActivity(intent);
                            break;
                        }
                        case R.id.private_folder: {
                            // The selection is reset to this item alone, so the
                            // private-folder move acts only on it.
                            ArrayList selectedPositions = fragment.selectedPositions;
                            selectedPositions.clear();
                            selectedPositions.add(Integer.valueOf(position));
                            // With an empty password, the private-folder activity is
                            // launched instead of moving the file right away.
                            if (Checks.areEqual(fragment.privateFolderPassword, "")) {
                                Intent intent = new Intent(fragment.requireActivity(), PrivateFolderActivityA.class);
                                fragment.privateFolderLauncher.launch(intent);
                                break;
                            }
                            // Otherwise the move runs at once on the single-item selection built
                            // above, with the flags false, false and 3 passed through unchanged.
                            MediaTabFragment.moveToPrivateFolder(fragment, false, false, 3);
                            break;
                        }
                        case R.id.rename: {
                            try {
                                if (AnalyticsHolder.firebaseAnalytics == null) {
                                    Context context = WhatsAppStatusApp.appContext;
                                    if (context != null) {
                                        FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
                                        Checks.checkNotNullExpressionValue("getInstance(...)", analyticsInstance);
                                        AnalyticsHolder.firebaseAnalytics = analyticsInstance;
                                    }
                                }
                                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                                if (analytics == null) {
                                    Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                // As with delete, the event is logged before the dialog opens, so
                                // it counts opened rename dialogs, not completed renames.
                                String eventName = StringsKt.trim("Rename").toString();
                                Bundle params = new Bundle();
                                analytics.logEvent(eventName, params);
                            } catch (Exception ignored) {
                            }
                            // The four views are looked up in the inflated rename_dialog_new; an
                            // id missing from that layout gives null here and fails at the first
                            // call on that view.
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                            LayoutInflater layoutInflater = fragment.getLayoutInflater();
                            Checks.checkNotNullExpressionValue("getLayoutInflater(...)", layoutInflater);
                            View view = layoutInflater.inflate(R.layout.rename_dialog_new, null);
                            Checks.checkNotNullExpressionValue("inflate(...)", view);
                            TextView tvOk = (TextView) view.findViewById(R.id.tvOk);
                            ImageView ivCross = (ImageView) view.findViewById(R.id.ivCross);
                            TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                            EditText etName = (EditText) view.findViewById(R.id.etName);
                            // The name is split on "." and only the first segment goes in
                            // the field, so "clip.final.mp4" shows "clip". The full
                            // segment list goes to the rename listener.
                            List nameSegments = StringsKt.split(mediaItem.fileName, new String[]{"."}, false, 0);
                            // A name without a dot gives a one-element list, so get(0) is the
                            // whole name; a name that starts with a dot, such as ".nomedia", gives
                            // an empty first segment and the field starts empty.
                            etName.setText((CharSequence) nameSegments.get(0));
                            // The watcher and the clear listener take variant 0 here and 1 in the
                            // MediaListFragment branch, so both owners reuse the same classes.
                            etName.addTextChangedListener(new ClearIconWatcher(ivCross, 0));
                            ivCross.setOnClickListener(new ClearTextClickListener(etName, 0));
                            builder.setView(view);
                            AlertDialog dialog = builder.create();
                            tvCancel.setOnClickListener(new CancelRenameListener(fragment, etName, dialog, 0));
                            // This RenameClickListener constructor takes the segment list before
                            // the dialog and item; the MediaListFragment branch uses another one,
                            // with the item before the list.
                            tvOk.setOnClickListener(new RenameClickListener(etName, fragment, nameSegments, dialog, mediaItem, position));
                            dialog.show();
                            // The cursor goes to the end of the prefilled name. The task
                            // posted with a 200 ms delay runs after the dialog is shown
                            // and the field focused.
                            etName.setSelection(etName.getText().length());
                            etName.requestFocus();
                            // The DispatchTask gets variant 7 here and 8 in the MediaListFragment
                            // branch, each with its own fragment and the name field.
                            etName.postDelayed(new app.report.DispatchTask(fragment, 7, etName), 200L);
                            break;
                        }
                        case R.id.share: {
                            // dataType is read from the fragment at click time, not when the menu
                            // was built, and decides which share helper runs.
                            int mediaType = fragment.dataType;
                            // Images share through the item's content URI, which must be
                            // non-null or checkNotNull throws. Videos and audio share the item's
                            // URI too. Other media types fall through and share nothing.
                            if (mediaType == AppState.TYPE_PHOTO) {
                                FragmentActivity activity = fragment.requireActivity();
                                Uri mediaUri = mediaItem.uri;
                                Checks.checkNotNull(mediaUri);
                                StatusMediaUtils.shareMediaPath(activity, mediaUri, mediaItem.path);
                                break;
                            }
                            if (mediaType == AppState.TYPE_VIDEO) {
                                StatusMediaUtils.shareVideo(fragment.requireActivity(), mediaItem.uri);
                                break;
                            }
                            if (mediaType == AppState.TYPE_AUDIO) {
                                FragmentActivity activity = fragment.requireActivity();
                                // The File is only turned into a URI below API 23; from API 23 on
                                // the stored uri is shared, and a null uri shares nothing.
                                File file = new File(mediaItem.path);
                                try {
                                    Uri fileUri;
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        fileUri = mediaItem.uri;
                                    } else {
                                        fileUri = Uri.fromFile(file);
                                    }
                                    if (fileUri != null) {
                                        StatusMediaUtils.shareAudio(activity, fileUri);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 4: {
                    // For private-folder items the owner must be a PrivateMediaFragment; as in the
                    // other branches, both references are checked non-null before the id is read.
                    PrivateMediaFragment fragment = (PrivateMediaFragment) ownerRef;
                    StatusMediaItem mediaItem = (StatusMediaItem) itemRef;
                    int position = action.position;
                    Checks.checkNotNullParameter("this$0", fragment);
                    Checks.checkNotNullParameter("$item", mediaItem);
                    int itemId = item.getItemId();
                    // Only delete_remove and share are handled; other ids leave without
                    // effect.
                    if (itemId != R.id.delete_remove) {
                        // The nested tests mean an id that is neither delete_remove nor share
                        // leaves at once, share logs, shares and breaks, and only delete_remove
                        // falls through to the dialog below.
                        if (itemId != R.id.share) {
                            break;
                        }
                        try {
                            if (AnalyticsHolder.firebaseAnalytics == null) {
                                Context context = WhatsAppStatusApp.appContext;
                                if (context != null) {
                                    FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
                                    Checks.checkNotNullExpressionValue("getInstance(...)", analyticsInstance);
                                    AnalyticsHolder.firebaseAnalytics = analyticsInstance;
                                }
                            }
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            String eventName = StringsKt.trim("PF_Share").toString();
                            Bundle params = new Bundle();
                            analytics.logEvent(eventName, params);
                        } catch (Exception ignored) {
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        // The FileProvider authority is the package name plus ".provider",
                        // so it has to match the provider authority the app declares.
                        String authority = StringUtils.concat(fragment.requireActivity().getApplicationContext().getPackageName(), ".provider");
                        // The share URI is built through FileProvider for every media type, so the
                        // item's file must lie under a path the provider exposes, or getUriForFile
                        // throws IllegalArgumentException, which nothing here catches.
                        Uri fileUri = FileProvider.getUriForFile(activity, authority, new File(mediaItem.path));
                        // Photo, video and audio each go to their own helper with the same content
                        // URI; any other dataType logs the event and builds the URI but shares
                        // nothing.
                        int mediaType = fragment.dataType;
                        if (mediaType == AppState.TYPE_PHOTO) {
                            FragmentActivity shareActivity = fragment.requireActivity();
                            Checks.checkNotNull(fileUri);
                            StatusMediaUtils.shareImage(shareActivity, fileUri);
                            break;
                        }
                        if (mediaType == AppState.TYPE_VIDEO) {
                            FragmentActivity shareActivity = fragment.requireActivity();
                            Checks.checkNotNull(fileUri);
                            StatusMediaUtils.shareVideo(shareActivity, fileUri);
                            break;
                        }
                        if (mediaType == AppState.TYPE_AUDIO) {
                            FragmentActivity shareActivity = fragment.requireActivity();
                            Checks.checkNotNull(fileUri);
                            StatusMediaUtils.shareAudio(shareActivity, fileUri);
                        }
                        break;
                    }
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(...)", analyticsInstance);
                                AnalyticsHolder.firebaseAnalytics = analyticsInstance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        // This event is logged before the dialog is shown, for every delete_remove
                        // click, whichever option is later picked.
                        String eventName = StringsKt.trim("PF_Remove&Delete").toString();
                        Bundle params = new Bundle();
                        analytics.logEvent(eventName, params);
                    } catch (Exception ignored) {
                    }
                    // The dialog offers two radio buttons, remove from the private folder or
                    // delete permanently, with tvDelete to confirm and tvCancel to close.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    Checks.checkNotNullExpressionValue("getLayoutInflater(...)", layoutInflater);
                    View view = layoutInflater.inflate(R.layout.dialog_delete_remove_a, null);
                    Checks.checkNotNullExpressionValue("inflate(...)", view);
                    TextView tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                    TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                    RadioButton rbPrivateFolder = (RadioButton) view.findViewById(R.id.rbPrivateFolder);
                    RadioButton rbDeletePermanently = (RadioButton) view.findViewById(R.id.rbDeletePermanently);
                    TextView tvRemovePrivateFolder = (TextView) view.findViewById(R.id.tvRemovePrivateFolder);
                    TextView tvDeletePermanently = (TextView) view.findViewById(R.id.tvDeletePermanently);
                    // Tapping either label selects its radio button, and the two check
                    // listeners keep the buttons mutually exclusive.
                    tvRemovePrivateFolder.setOnClickListener(new RadioChoiceListener(rbPrivateFolder, rbDeletePermanently, 0));
                    // RadioChoiceListener gets both buttons in each case, variant 0 for the
                    // private-folder label and 1 for the delete label; each RadioExclusiveListener
                    // holds the opposite button.
                    tvDeletePermanently.setOnClickListener(new RadioChoiceListener(rbPrivateFolder, rbDeletePermanently, 1));
                    rbPrivateFolder.setOnCheckedChangeListener(new RadioExclusiveListener(rbDeletePermanently, 0));
                    rbDeletePermanently.setOnCheckedChangeListener(new RadioExclusiveListener(rbPrivateFolder, 1));
                    builder.setView(view);
                    AlertDialog dialog = builder.create();
                    tvCancel.setOnClickListener(new DialogDismissListener(dialog, 5));
                    // rbPrivateFolder itself, not its checked state, is passed, so the choice is
                    // whatever the button holds when tvDelete is tapped.
                    tvDelete.setOnClickListener(new ItemCheckListener(rbPrivateFolder, fragment, position, mediaItem, dialog));
                    dialog.show();
                    break;
                }
                default: {
                    // Any kind other than 3 or 4 ends up here, so the owner must be a
                    // MediaListFragment or the cast throws ClassCastException.
                    MediaListFragment fragment = (MediaListFragment) ownerRef;
                    StatusMediaItem mediaItem = (StatusMediaItem) itemRef;
                    int position = action.position;
                    Checks.checkNotNullParameter("this$0", fragment);
                    Checks.checkNotNullParameter("$item", mediaItem);
                    int itemId = item.getItemId();
                    // Handles delete, rename and share; other ids do nothing. Share here
                    // always goes by file path, whatever the media type.
                    if (itemId != R.id.delete) {
                        if (itemId != R.id.rename) {
                            if (itemId != R.id.share) {
                                break;
                            }
                            // No URI is built here; shareFile receives a File made from the item's
                            // path.
                            StatusMediaUtils.shareFile(fragment.requireActivity(), new File(mediaItem.path));
                            break;
                        }
                        try {
                            if (AnalyticsHolder.firebaseAnalytics == null) {
                                Context context = WhatsAppStatusApp.appContext;
                                if (context != null) {
                                    FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
                                    Checks.checkNotNullExpressionValue("getInstance(...)", analyticsInstance);
                                    AnalyticsHolder.firebaseAnalytics = analyticsInstance;
                                }
                            }
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                throw null;
                            }
                            // The same "Rename" event name as in the MediaTabFragment branch, so
                            // the two rename entry points are not told apart in analytics.
                            String eventName = StringsKt.trim("Rename").toString();
                            Bundle params = new Bundle();
                            analytics.logEvent(eventName, params);
                        } catch (Exception ignored) {
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                        LayoutInflater layoutInflater = fragment.getLayoutInflater();
                        Checks.checkNotNullExpressionValue("getLayoutInflater(...)", layoutInflater);
                        View view = layoutInflater.inflate(R.layout.rename_dialog_new, null);
                        Checks.checkNotNullExpressionValue("inflate(...)", view);
                        TextView tvOk = (TextView) view.findViewById(R.id.tvOk);
                        ImageView ivCross = (ImageView) view.findViewById(R.id.ivCross);
                        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                        EditText etName = (EditText) view.findViewById(R.id.etName);
                        List nameSegments = StringsKt.split(mediaItem.fileName, new String[]{"."}, false, 0);
                        etName.setText((CharSequence) nameSegments.get(0));
                        etName.addTextChangedListener(new ClearIconWatcher(ivCross, 1));
                        ivCross.setOnClickListener(new ClearTextClickListener(etName, 1));
                        builder.setView(view);
                        AlertDialog dialog = builder.create();
                        // The cancel listener uses variant 2 here and 0 in the MediaTabFragment
                        // branch.
                        tvCancel.setOnClickListener(new CancelRenameListener(fragment, etName, dialog, 2));
                        // Argument order differs from the MediaTabFragment branch: the item comes
                        // before the segment list here.
                        tvOk.setOnClickListener(new RenameClickListener(etName, fragment, mediaItem, nameSegments, dialog, position));
                        dialog.show();
                        etName.setSelection(etName.getText().length());
                        etName.requestFocus();
                        etName.postDelayed(new app.report.DispatchTask(fragment, 8, etName), 200L);
                        break;
                    }
                    // The delete dialog reuses dialog_delete, but with DialogDismissListener
                    // variant 7 instead of 4 and the DeleteClickListener constructor that takes
                    // the dialog first.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                    View view = fragment.getLayoutInflater().inflate(R.layout.dialog_delete, null);
                    Checks.checkNotNullExpressionValue("inflate(...)", view);
                    TextView tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                    TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                    builder.setView(view);
                    AlertDialog dialog = builder.create();
                    tvCancel.setOnClickListener(new DialogDismissListener(dialog, 7));
                    // Unlike the other delete paths, the analytics event below is logged
                    // after the dialog is shown.
                    tvDelete.setOnClickListener(new DeleteClickListener(dialog, fragment, mediaItem, position));
                    dialog.show();
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.appContext;
                            if (context != null) {
                                FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(...)", analyticsInstance);
                                AnalyticsHolder.firebaseAnalytics = analyticsInstance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        // "SS_Photo_Delete" is logged for every delete opened from this fragment,
                        // whatever the item's media type, since no type is checked here.
                        String eventName = StringsKt.trim("SS_Photo_Delete").toString();
                        Bundle params = new Bundle();
                        analytics.logEvent(eventName, params);
                    } catch (Exception ignored) {
                    }
                    break;
                }
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
