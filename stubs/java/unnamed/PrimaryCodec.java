package unnamed;

/** Stands in for the codec CodecFactory kind 0 creates. */
public final class PrimaryCodec extends Codec {
    public PrimaryCodec(CodecFactory factory) {
        super(factory);
    }
}
