/*
 * Empties the view model's message store with one deleteAll call, passing MessageClearTask a null
 * title since nothing narrows the delete.
 */
package messagetasks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import kotlin.coroutines.Continuation;

/**
 * Deletes every stored message. Launched in the view model's scope by ConfirmClickListener.
 */
public final class ClearAllMessagesTask extends MessageClearTask {
    public ClearAllMessagesTask(MessageViewModel model, Continuation continuation) {
        super(model, null, continuation);
    }

    /**
     * Rebuilds the task around a new continuation with the same model and a null title.
     */
    @Override
    protected MessageClearTask copy(Continuation continuation) {
        return new ClearAllMessagesTask(model, continuation);
    }

    @Override
    protected Object clear() {
        return model.messageStore.deleteAll(this);
    }
}
