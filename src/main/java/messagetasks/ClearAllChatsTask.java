/*
 * Empties the view model's conversation DAO with a single deleteAll; MessageClearTask gets a null
 * title since no title narrows this delete.
 */
package messagetasks;

import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import kotlin.coroutines.Continuation;

/**
 * Deletes every conversation row. Launched in the view model's scope by ConfirmClickListener.
 */
public final class ClearAllChatsTask extends MessageClearTask {
    public ClearAllChatsTask(MessageViewModel model, Continuation continuation) {
        super(model, null, continuation);
    }

    /**
     * Rebuilds the task around a new continuation, keeping the same model; the title stays null.
     */
    @Override
    protected MessageClearTask copy(Continuation continuation) {
        return new ClearAllChatsTask(model, continuation);
    }

    @Override
    protected Object clear() {
        return model.conversationDao.deleteAll(this);
    }
}
