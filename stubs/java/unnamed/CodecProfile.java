package unnamed;

/** Stands in for CameraX's codec profile level of a video encoder. */
public final class CodecProfile {
}
