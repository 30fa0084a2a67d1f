package unnamed;

/** Stands in for Firebase encoders' Protobuf annotation: the key of a field's proto property. */
public interface ProtoMessage {
}
