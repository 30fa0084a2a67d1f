package unnamed;

/** Stands in for CameraX's CaptureEncodeRates. */
public final class FrameRates {
    public final int captureRate;
    public final int encodeRate;

    public FrameRates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}
