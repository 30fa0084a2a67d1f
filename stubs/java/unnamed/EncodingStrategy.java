package unnamed;

/** Stands in for Firebase encoders' Protobuf.IntEncoding. */
public enum EncodingStrategy {
    DEFAULT
}
