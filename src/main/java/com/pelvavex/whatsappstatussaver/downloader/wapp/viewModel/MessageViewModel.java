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
import coroutines.UiCallbackLambda;

import java.util.List;

/**
 * View model of the message-recovery screens: the chats for the list, and the messages of the
 * chat named in filter ("title,onlyDeleted") for the detail screen, queried by UiCallbackLambda
 * kind 12.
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
        this.messages = Transformations.switchMap(filter, new UiCallbackLambda(12, this));
    }
}
