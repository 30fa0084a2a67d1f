package unnamed;

/** Stands in for the codec a CodecFactory creates. */
public abstract class Codec {
    public final CodecFactory factory;

    public Codec(CodecFactory factory) {
        this.factory = factory;
    }
}
