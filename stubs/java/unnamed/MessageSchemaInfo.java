package unnamed;

/** Stands in for protobuf-lite's RawMessageInfo: a message's schema string and field objects. */
public final class MessageSchemaInfo {
    public final ProtoMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
