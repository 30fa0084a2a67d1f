package unnamed;

/** Stands in for protobuf-lite's Internal.ProtobufList. */
public interface ProtoList extends java.util.List<Object> {
}
