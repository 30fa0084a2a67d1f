package unnamed;

/** Stands in for CameraX's processing Packet (an image or bitmap with its metadata). */
public final class Packet {
    public final Object data;

    public Packet(Object data) {
        this.data = data;
    }
}
