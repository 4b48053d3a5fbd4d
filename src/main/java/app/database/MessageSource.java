package app.database;

import app.model.Conversation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the conversation table: one row per sender, keyed by title.
 */
public interface MessageSource {
  /** Inserts or replaces the sender's row. */
  void insert(Conversation conversation);

  /** Every conversation, the one written last first. */
  Flow<List<Conversation>> getAllConversations();

  Object deleteConversation(String title, Continuation<? super Unit> continuation);

  Object deleteAll(Continuation<? super Unit> continuation);
}
