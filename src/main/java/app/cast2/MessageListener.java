package app.cast2;

/**
 * A listener for receiving messages.
 */
public interface MessageListener {

  /**
   * Returns the ID for this listener.
   */
  long getId();

  /**
   * Called when a message is received.
   *
   * @param id The ID of the message.
   * @param namespace The namespace of the message payload.
   * @param senderId The client ID of the sender.
   * @param message The message payload.
   */
  void onMessageReceived(String id, String namespace, long senderId, @androidx.annotation.Nullable String message)
      throws IllegalStateException;
}
