package unnamed;

/** Stands in for the codec every other CodecFactory kind creates. */
public final class SecondaryCodec extends Codec {
    public SecondaryCodec(CodecFactory factory) {
        super(factory);
    }
}
