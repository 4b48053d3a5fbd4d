package app.callbacks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageDetailActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import java.util.List;

import app.status.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message screen's two observers. Kind 0 gets the chat's messages and hands them to the list;
 * kind 1 gets the saved message filter (AppState.FILTER_*), keeps it as the screen's mode and
 * asks the view model for the chat's messages under it ("title,onlyDeleted").
 */
public final class ActivityCallback implements Function1 {
    public final MessageDetailActivity activity;
    public final int kind;

    public ActivityCallback(MessageDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.messageAdapter.submitList((List) value);
                return Unit.INSTANCE;
            default:
                int mode = (Integer) value;
                this.activity.startMode = mode;
                MessageViewModel viewModel = (MessageViewModel) this.activity.viewModel$delegate.getValue();
                viewModel.filter.setValue(MessageDetailActivity.messageText + "," + (mode == AppState.FILTER_ONLY_DELETED));
                return Unit.INSTANCE;
        }
    }
}
