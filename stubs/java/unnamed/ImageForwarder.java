package unnamed;

import java.util.function.Consumer;

/** Stands in for the CameraX reader wrapper that hands each latest image to its consumer. */
public final class ImageForwarder {
    public final Consumer<ImageProxy> consumer;

    public ImageForwarder(Consumer<ImageProxy> consumer) {
        this.consumer = consumer;
    }
}
