package unnamed;

/** Stands in for CameraX's VideoEncoderDataSpace: the colour standard, transfer and range of a codec profile. */
public final class CodecProfile {
    public static final CodecProfile UNSPECIFIED = new CodecProfile(0, 0, 0);
    public static final CodecProfile BT2020_HLG = new CodecProfile(6, 7, 1);
    public static final CodecProfile BT2020_PQ = new CodecProfile(6, 6, 1);

    public final int standard;
    public final int transfer;
    public final int range;

    public CodecProfile(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
