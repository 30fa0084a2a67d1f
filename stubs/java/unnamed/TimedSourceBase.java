package unnamed;

/** Stands in for Fresco's FetchState: the consumer and context of one network fetch. */
public class TimedSourceBase {
    public final MessageChannel2 consumer;
    public final SourceOptions context;

    public TimedSourceBase(MessageChannel2 consumer, SourceOptions context) {
        this.consumer = consumer;
        this.context = context;
    }
}
