package unnamed;

/** Stands in for the companion object of CameraX's VideoEncoderInfoImpl. */
public final class VideoCapabilitiesFactory {
}
