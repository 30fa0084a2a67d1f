package unnamed;

import android.graphics.Matrix;

/** Stands in for CameraX's ImmutableImageInfo. */
public final class ImageInfoSnapshot implements ImageInfo {
    public final TagSet tags;
    public final long timestamp;
    /**
     * CameraX returns rotation and matrix through ImageInfo getters; this stub has only public
     * fields.
     */
    public final int rotationDegrees;
    public final Matrix matrix;
    public final int status;

    public ImageInfoSnapshot(TagSet tags, long timestamp, int rotationDegrees, Matrix matrix, int status) {
        if (tags == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.matrix = matrix;
        this.status = status;
    }

    @Override
    public TagSet getTags() {
        return tags;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
