package unnamed;

/** Stands in for Firebase encoders' AtProtobuf.ProtobufImpl: a field's proto tag and int encoding. */
public final class ProtoField implements ProtoMessage {
    public final int tag;
    public final EncodingStrategy intEncoding;

    public ProtoField(int tag, EncodingStrategy intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
