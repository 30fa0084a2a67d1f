package unnamed;

/** Stands in for protobuf-lite's GeneratedMessageLite.Builder: holds a new instance of the message. */
public final class MessageBuilder {
    public final ProtoMessageBase defaultInstance;
    public final Object instance;

    public MessageBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.dynamicMethod(4, null);
    }
}
