package com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.database.MessageRecoveryStore;
import app.database.MessageSource;
import app.model.Conversation;
import app.model.Message2;

import java.util.List;

/**
 * View model of the message-recovery screens: the chats for the list, and the messages of the
 * chat named in filter ("title,onlyDeleted") for the detail screen.
 */
public final class MessageViewModel extends ViewModel {
    public final MessageSource conversationDao;
    public final MessageRecoveryStore messageStore;
    public final LiveData<List<Conversation>> conversations;
    public final MutableLiveData<String> filter = new MutableLiveData<>();
    public final LiveData<List<Message2>> messages;

    public MessageViewModel(MessageSource conversationDao, MessageRecoveryStore messageStore) {
        this.conversationDao = conversationDao;
        this.messageStore = messageStore;
        this.conversations = FlowLiveDataConversions.asLiveData(conversationDao.getAllConversations());
        // The flag follows the last comma, so a title may hold commas itself.
        this.messages = Transformations.switchMap(filter, value -> {
            int comma = value.lastIndexOf(',');
            String title = value.substring(0, comma);
            if (Boolean.parseBoolean(value.substring(comma + 1))) {
                return FlowLiveDataConversions.asLiveData(messageStore.getMessagesByType(title, true));
            }
            return FlowLiveDataConversions.asLiveData(messageStore.getMessages(title));
        });
    }
}
