package unnamed;

/** Stands in for CameraX's ProcessingNode.InputPacket: a request and its image. */
public final class InputPacket {
    public final ProcessingRequest request;
    public final ImageProxy image;

    public InputPacket(ProcessingRequest request, ImageProxy image) {
        this.request = request;
        this.image = image;
    }
}
