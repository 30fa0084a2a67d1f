package unnamed;

/**
 * Handles one decoded message of a message channel and answers it through reply.
 */
public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
