package messagetasks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import kotlin.coroutines.Continuation;

/**
 * Deletes the conversation row of one title. Launched in the view model's scope by ConfirmClickListener.
 */
public final class ClearChatTask extends MessageClearTask {
    public ClearChatTask(MessageViewModel model, String title, Continuation continuation) {
        super(model, title, continuation);
    }

    @Override
    protected MessageClearTask copy(Continuation continuation) {
        return new ClearChatTask(model, title, continuation);
    }

    @Override
    protected Object clear() {
        return model.conversationDao.deleteConversation(title, this);
    }
}
