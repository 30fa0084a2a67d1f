package unnamed;

/** Stands in for CameraX's ImageCaptureConfig options. */
public final class ImageCaptureOptions {
    public static final ConfigOption MODE_OPTION = new ConfigOption("camerax.core.imageCapture.captureMode", Integer.TYPE, null);
}
