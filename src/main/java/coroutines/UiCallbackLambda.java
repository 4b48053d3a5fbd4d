/*
 * One-argument callback whose behaviour is picked by kind, and each kind expects its own receiver
 * and argument types. The kinds cancel an image crop on back press, choose the status bar colour
 * from a flag, store or insert text, and apply a grid or list choice. Others show recovered
 * messages, react to an app-update check, or build a LiveData query over the messages table.
 * invoke dispatches on kind, and setText and updateLayoutManager switch on kind again for the
 * pairs of kinds that share them.
 */
package coroutines;

import app.util.Checks;
import android.content.IntentSender;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.adapters.MessageRecoveryAdapter;
import app.database.MessageRecoveryStore;
import app.database.MessagesCallable;
import app.status.AppState;
import app.status.StatusMediaUtils;
import app.fragment.DirectChatFragment;
import app.handlers.AppUpdateHandler;
import app.binding.BaseActivity;
import app.binding.BaseFragment;
import app.binding.PagedListFragment;
import kotlin.jvm.functions.Function1;

import com.canhub.cropper.CropImageActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import java.util.List;

import text.RemoteConfig;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public final class UiCallbackLambda extends Lambda implements Function1 {

    /**
     * Fixed at construction and paired with the receiver type: 4 CropImageActivity, 5
     * BaseActivity, 6 BaseFragment, 7 PagedListFragment, 8 MessageRecoveryListActivity, 9 IntRef,
     * 10 SplashActivityA, 11 DirectChatFragment, 12 MessageViewModel. Any other receiver type
     * fails with ClassCastException when the callback runs.
     */
    public final int kind;
    public final Object receiver;

    public UiCallbackLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    /**
     * Returns Unit for every handled kind except 12, which returns a LiveData; any kind outside 4
     * to 12 throws IllegalArgumentException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                // Kind 4 back-press handler: the crop screen finishes with result code 0,
                // Activity.RESULT_CANCELED, so the screen that started the crop gets a cancelled
                // result.
                Checks.checkNotNullParameter("$this$addCallback", (OnBackPressedCallback) obj);
                CropImageActivity cropImageActivity = (CropImageActivity) this.receiver;
                cropImageActivity.setResult(0);
                cropImageActivity.finish();
                return Unit.INSTANCE;
            case 5:
                Boolean bool = (Boolean) obj;
                Checks.checkNotNull(bool);
                // Kind 5: the flag is stored in the static StatusMediaUtils.initialized, which
                // other code reads, before the colour is chosen: tutorial_bg when true and
                // color_primary when false.
                StatusMediaUtils.initialized = bool.booleanValue();
                Object obj2 = this.receiver;
                if (StatusMediaUtils.initialized) {
                    BaseActivity baseActivity = (BaseActivity) obj2;
                    BaseActivity.applyStatusBarColor(baseActivity, baseActivity.getActivity(), R.color.tutorial_bg);
                } else {
                    BaseActivity baseActivity2 = (BaseActivity) obj2;
                    BaseActivity.applyStatusBarColor(baseActivity2, baseActivity2.getActivity(), R.color.color_primary);
                }
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 11 both go through setText, which switches on kind again.
                setText((String) obj);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 9 both go through updateLayoutManager, which switches on kind again.
                updateLayoutManager((Integer) obj);
                return Unit.INSTANCE;
            case 8:
                List list = (List) obj;
                // Kind 8: an empty list sets emptyView to visibility 0 (VISIBLE) and recyclerView
                // to 8 (GONE); a non-empty list does the reverse.
                if (list.isEmpty()) {
                    MessageRecoveryListActivity messageRecoveryListActivity = (MessageRecoveryListActivity) this.receiver;
                    messageRecoveryListActivity.getBinding().emptyView.setVisibility(0);
                    messageRecoveryListActivity.getBinding().recyclerView.setVisibility(8);
                } else {
                    MessageRecoveryListActivity messageRecoveryListActivity2 = (MessageRecoveryListActivity) this.receiver;
                    messageRecoveryListActivity2.getBinding().emptyView.setVisibility(8);
                    messageRecoveryListActivity2.getBinding().recyclerView.setVisibility(0);
                }
                MessageRecoveryAdapter recoverMessageAdapter = ((MessageRecoveryListActivity) this.receiver).recoverMessageAdapter;
                // The list reaches the adapter in both cases, the empty one included. If
                // recoverMessageAdapter was never assigned, the visibility change has already
                // happened when the uninitialized-property exception is thrown.
                if (recoverMessageAdapter != null) {
                    recoverMessageAdapter.submitList(list);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitializedPropertyAccessException("recoverMessageAdapter");
                throw null;
            case 9:
                updateLayoutManager((Integer) obj);
                return Unit.INSTANCE;
            case 10:
                // Kind 10 reacts to an app-update check. A null info, or an availability value
                // other than 2, goes straight to startAppFlow.
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                SplashActivityA splashActivityA = (SplashActivityA) this.receiver;
                int i = SplashActivityA.REQUEST_NONE;
                if (updateInfo == null) {
                    splashActivityA.startAppFlow();
                    return Unit.INSTANCE;
                } else if (updateInfo.updateAvailability() == 2) {
                    byte b = (byte) ((byte) (0 | 1) | 2);
                    if (b != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((b & 1) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((b & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    } else if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        // The manager is read from consentInformation; when it is non-null,
                        // formListener is registered while holding the manager's lock, before any
                        // flow starts.
                        AppUpdateManager updateManager = splashActivityA.consentInformation;
                        if (updateManager != null) {
                            AppUpdateHandler appUpdateHandler = splashActivityA.formListener;
                            synchronized (updateManager) {
                                updateManager.registerListener(appUpdateHandler);
                            }
                        }
                        try {
                            // The field is read again here; when it is null the callback returns
                            // Unit without calling startAppFlow, which the other fallback paths
                            // all call.
                            if (splashActivityA.consentInformation == null) {
                                return Unit.INSTANCE;
                            }
                            ActivityResultLauncher<IntentSenderRequest> launcher = splashActivityA.permissionLauncher;
                            byte b2 = (byte) ((byte) (0 | 1) | 2);
                            if (b2 != 3) {
                                StringBuilder sb2 = new StringBuilder();
                                if ((b2 & 1) == 0) {
                                    sb2.append(" appUpdateType");
                                }
                                if ((b2 & 2) == 0) {
                                    sb2.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                            }
                            AppUpdateOptions options = AppUpdateOptions.defaultOptions(1);
                            // flowStarted stops the same update flow from launching twice. It is
                            // kept by the update info and set by startUpdateFlowForResult when it launches.
                            if (launcher != null) {
                                splashActivityA.consentInformation.startUpdateFlowForResult(updateInfo, launcher, options);
                            }
                            // Reached whether or not a launcher was set, so a null launcher ends
                            // the callback with no update flow and no startAppFlow call.
                            return Unit.INSTANCE;
                        } catch (Exception unused) {
                            // Any exception from the update request, such as one thrown by
                            // startUpdateFlowForResult, lands here and falls back to startAppFlow.
                            splashActivityA.startAppFlow();
                            return Unit.INSTANCE;
                        }
                    } else {
                        // Reached when the update type built with defaultOptions(1) is not
                        // allowed.
                        splashActivityA.startAppFlow();
                        return Unit.INSTANCE;
                    }
                } else {
                    splashActivityA.startAppFlow();
                    return Unit.INSTANCE;
                }
            case 11:
                setText((String) obj);
                return Unit.INSTANCE;
            case 12: {
                // Kind 12 reads a "title,flag" string: part 0 is the title and part 1 goes through
                // Boolean.parseBoolean, which is true only for "true" in any letter case. For
                // example, "Family,true" adds the isDeleted = 1 filter, while "Family,yes" lists
                // every message with that title. A string without a second part makes get(1)
                // throw.
                String str = (String) obj;
                Checks.checkNotNull(str);
                List split$default = RemoteConfig.split(str, new String[]{","});
                boolean parseBoolean = Boolean.parseBoolean((String) split$default.get(1));
                Object target = this.receiver;
                LiveData liveData;
                if (parseBoolean) {
                    MessageRecoveryStore store = ((MessageViewModel) target).messageStore;
                    String title = (String) split$default.get(0);
                    // Placeholders are bound by position: 1 takes the title and 2 takes 1. A null
                    // title binds SQL NULL, and title=NULL never matches, so that query returns no
                    // rows.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM messages WHERE title=? AND isDeleted =? ORDER BY id DESC", 2);
                    if (title == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, title);
                    }
                    query.bindLong(2, 1);
                    String[] tables = {"messages"};
                    MessagesCallable callable = new MessagesCallable(store, query);
                    // createFlow watches the messages table, so the LiveData re-runs the query and
                    // emits a new list whenever that table changes.
                    liveData = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(store.database, false, tables, callable));
                } else {
                    MessageRecoveryStore store = ((MessageViewModel) target).messageStore;
                    String title = (String) split$default.get(0);
                    // Without the isDeleted condition, deleted and kept rows with the title are
                    // both returned, newest id first, and only one placeholder is needed.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE title=? ORDER BY id DESC", 1);
                    if (title == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, title);
                    }
                    String[] tables = {"messages"};
                    MessagesCallable callable = new MessagesCallable(store, query);
                    liveData = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(store.database, false, tables, callable));
                }
                return liveData;
            }
            default:
                // Kinds 0 to 3 and 13 to 16 stand in LibraryCallbackLambda.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Kind 6 stores the text as the BaseFragment's tag; every other kind, in practice 11, works on
     * a DirectChatFragment.
     */
    public final void setText(String str) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 6:
                BaseFragment baseFragment = (BaseFragment) obj;
                Checks.checkNotNull(str);
                baseFragment.tag = str;
                return;
            default:
                Checks.checkNotNullParameter("it", str);
                // An empty string shows the no_text message through AppState.showMessage and
                // leaves the message field unchanged.
                if (str.length() == 0) {
                    DirectChatFragment directChatFragment = (DirectChatFragment) obj;
                    int i2 = DirectChatFragment.MODE_NONE;
                    FragmentActivity activity = directChatFragment.requireActivity();
                    String string = directChatFragment.getString(R.string.no_text);
                    Checks.checkNotNullExpressionValue("getString(...)", string);
                    AppState.showMessage(activity, string);
                    return;
                }
                // Puts the text into etMessage and moves the cursor to the end of the field's
                // content, so "hi" leaves the cursor at 2. Any exception from these view calls is
                // caught, and the method returns normally.
                try {
                    ((DirectChatFragment) obj).getBinding().etMessage.setText(str);
                    ((DirectChatFragment) obj).getBinding().etMessage.setSelection(((DirectChatFragment) obj).getBinding().etMessage.getText().toString().length());
                } catch (Exception unused) {
                }
        }
    }

    /**
     * The saved grid/list choice as a layout manager. The values 1, 2 and 3 give grids of 2, 3 and
     * 4 columns; any other value gives a linear list. Example: 2 gives 3 columns.
     */
    public static LinearLayoutManager layoutManagerFor(Fragment fragment, Integer num) {
        LinearLayoutManager linearLayoutManager3;
        if (num.intValue() == 1) {
            linearLayoutManager3 = new GridLayoutManager(fragment.requireActivity(), 2);
        } else if (num.intValue() == 2) {
            linearLayoutManager3 = new GridLayoutManager(fragment.requireActivity(), 3);
        } else if (num.intValue() == 3) {
            linearLayoutManager3 = new GridLayoutManager(fragment.requireActivity(), 4);
        } else {
            linearLayoutManager3 = new LinearLayoutManager(fragment.requireActivity());
        }
        return linearLayoutManager3;
    }

    /**
     * Kind 7 passes the value and a matching layout manager to the fragment's onListScrolled;
     * every other kind, in practice 9, writes the value into the IntRef's element.
     */
    public final void updateLayoutManager(Integer num) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 7:
                PagedListFragment fragment = (PagedListFragment) obj;
                Checks.checkNotNull(num);
                int intValue = num.intValue();
                fragment.onListScrolled(intValue, layoutManagerFor(fragment, num));
                return;
            default:
                IntRef intRef = (IntRef) obj;
                Checks.checkNotNull(num);
                intRef.element = num.intValue();
                return;
        }
    }
}
