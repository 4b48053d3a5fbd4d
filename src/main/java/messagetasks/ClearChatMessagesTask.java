package messagetasks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import kotlin.coroutines.Continuation;

/**
 * Deletes the stored messages of one title. Launched in the view model's scope by ConfirmClickListener.
 */
public final class ClearChatMessagesTask extends MessageClearTask {
    public ClearChatMessagesTask(MessageViewModel model, String title, Continuation continuation) {
        super(model, title, continuation);
    }

    @Override
    protected MessageClearTask copy(Continuation continuation) {
        return new ClearChatMessagesTask(model, title, continuation);
    }

    @Override
    protected Object clear() {
        return model.messageStore.deleteMessages(title, this);
    }
}
