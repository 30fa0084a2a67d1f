package unnamed;

/** Stands in for CameraX's VideoCapture, the owner of a stream update notifier. */
public class StreamOwner {
}
