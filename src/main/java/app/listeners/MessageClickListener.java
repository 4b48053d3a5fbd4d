package app.listeners;

/**
 * The host of the message recovery list (the list activity): the rows' click listener casts it
 * back to the activity to open or delete a conversation.
 */
public interface MessageClickListener {
}
