package listeners;

import app.listeners.MessageClickListener;

/**
 * MessageClickListener under the name the message recovery screen implements.
 */
public interface DeleteConfirmListener extends MessageClickListener {
}
