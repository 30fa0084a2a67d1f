package unnamed;

/** Stands in for CameraX's ProcessingNode.InputPacket: a request and its image. */
public final class ng {
    public final pj2 request;
    public final ImageProxy image;

    public ng(pj2 request, ImageProxy image) {
        this.request = request;
        this.image = image;
    }
}
