package unnamed;

/** Stands in for the source a CameraX capture result is kept for. */
public interface MetadataSource {
}
