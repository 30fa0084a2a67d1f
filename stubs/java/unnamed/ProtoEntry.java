package unnamed;

/** Stands in for a generated protobuf-lite message class named in a schema. */
public final class ProtoEntry {
}
