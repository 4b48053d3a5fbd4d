package app.listeners;

/**
 * The message recovery list's host: a row's delete button asks it to delete that conversation.
 */
public interface MessageClickListener {
    void deleteConversation(String title, boolean flag);
}
