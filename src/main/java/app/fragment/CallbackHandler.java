/*
 * One callback class for several MediaListFragment events, chosen by kind: kinds 0 to 2 receive a
 * list and go through accept, and any other kind receives a selection model. Kind 0 fills the
 * media adapter and ends the loading state, kind 1 hands the list to AppState.launch, and kind 2
 * leaves selection mode and shares the videos.
 */
package app.fragment;

import app.util.Checks;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import java.util.ArrayList;

import app.functions.ResultFunction;
import app.lambdas.Lambda;
import app.model.OnSelectionModel;
import kotlin.Unit;
import app.status.AppState;
import app.status.StatusMediaUtils;
import app.handlers.ActionRunnable2;

public final class CallbackHandler extends Lambda implements ResultFunction {
    public final int kind;
    public final MediaListFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The three list kinds are routed to accept, which switches on kind a second time; every
        // branch returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                accept((ArrayList) obj);
                return Unit.INSTANCE;
            case 1:
                accept((ArrayList) obj);
                return Unit.INSTANCE;
            case 2:
                accept((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                // Only a selection from the "Saved" source with SAVED_TYPE acts: an empty adapter
                // shows a message instead of entering selection mode.
                OnSelectionModel it = (OnSelectionModel) obj;
                if (Checks.areEqual(it.dataSource, "Saved")) {
                    int type = it.dataType;
                    MediaListFragment this$0 = owner;
                    if (type == AppState.SAVED_TYPE) {
                        if (this$0.getMediaAdapter().items.isEmpty()) {
                            androidx.fragment.app.FragmentActivity activityContext = this$0.requireActivity();
                            String string = this$0.getString(R.string.no_shorts_saved_yet);
                            Checks.checkNotNullExpressionValue("getString(...)", string);
                            AppState.showMessage(activityContext, string);
                        } else {
                            ((MainActivityA) this$0.requireActivity()).updateSelectionUi(0);
                            this$0.enterSelectionMode();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public CallbackHandler(MediaListFragment mediaListFragment, int i9) {
        super(1);
        kind = i9;
        owner = mediaListFragment;
    }

    public final void accept(ArrayList arrayList) {
        int i9 = kind;
        MediaListFragment this$0 = owner;
        switch (i9) {
            case 0:
                Checks.checkNotNullParameter("list", arrayList);
                // While the adapter is hidden the loaded items are dropped, yet the progress bar
                // is still set to 8 (View.GONE) and loadingStarted is cleared either way.
                if (!this$0.getMediaAdapter().isHidden) {
                    this$0.getMediaAdapter().addItems(arrayList);
                    this$0.updateEmptyView();
                }
                this$0.getBinding().progressBar.setVisibility(8);
                this$0.loadingStarted = false;
                return;
            case 1:
                Checks.checkNotNullParameter("it", arrayList);
                // Skipped once the fragment is detached, since requireActivity throws when no
                // activity is attached.
                if (!this$0.isDetached()) {
                    int state = MediaListFragment.DEFAULT_STATE;
                    AppState.launch(this$0.requireActivity(), AppState.FLOW_DEFAULT, this$0.getInternetController(), this$0.getPrefRepository(), new ActionRunnable2(this$0, arrayList, 3), AppState.FLOW_ALT, AppState.FLOW_NONE);
                }
                return;
            // Reached for kind 2; selection mode ends and the progress dialog closes even for an
            // empty list, but sharing happens only with at least one item.
            default:
                Checks.checkNotNullParameter("it", arrayList);
                if (!this$0.isDetached()) {
                    this$0.exitSelectionMode();
                    this$0.getDialogUtils().dismissProgressDialog();
                    if (!arrayList.isEmpty()) {
                        StatusMediaUtils.shareVideoList(this$0.requireActivity(), arrayList);
                    }
                }
                return;
        }
    }
}
