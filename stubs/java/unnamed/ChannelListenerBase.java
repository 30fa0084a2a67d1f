package unnamed;

/** Stands in for Fresco's DelegatingConsumer: results go to handleResult, a cancellation to the delegate. */
public abstract class ChannelListenerBase implements MessageChannel2 {
    public final MessageChannel2 delegate;

    public ChannelListenerBase(MessageChannel2 delegate) {
        this.delegate = delegate;
    }

    public abstract void handleResult(int status, Object result);

    @Override
    public void deliverResult(int status, Object result) {
        handleResult(status, result);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
