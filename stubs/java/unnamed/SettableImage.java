package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** Stands in for CameraX's SettableImageProxy: an image with replaced metadata and crop rect. */
public final class SettableImage implements ImageProxy {
    public final ImageProxy image;
    public final ImageInfo info;
    public final int width;
    public final int height;
    public final Object lock = new Object();
    public Rect cropRect;

    /** A null resolution takes the image's own size. */
    public SettableImage(ImageProxy image, Size resolution, ImageInfo info) {
        this.image = image;
        this.info = info;
        width = resolution != null ? resolution.getWidth() : image.getWidth();
        height = resolution != null ? resolution.getHeight() : image.getHeight();
    }

    /** The whole image when no crop rect was set. */
    public Rect getCropRect() {
        synchronized (lock) {
            return cropRect != null ? new Rect(cropRect) : new Rect(0, 0, width, height);
        }
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ImageInfo getInfo() {
        return info;
    }
}
