package unnamed;

/**
 * Carries the answer to one channel message.
 */
public interface Reply {
    void reply(Object reply);
}
