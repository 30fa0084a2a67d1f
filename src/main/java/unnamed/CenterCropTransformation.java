/*
 * Center-crops bitmaps for Glide. transform scales the source uniformly until it covers the target
 * size. It then shifts the source so the excess is split between both sides and draws it into a
 * bitmap taken from the pool. Instances hold no state, so equals, hashCode and the disk-cache key
 * treat all instances as the same.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.security.MessageDigest;

/**
 * A bitmap transformation that scales the image so that either the image width or
 * the image height fits within the requested bounds and then crops the remaining
 * dimension to match the given width and height.
 */
public final class CenterCropTransformation extends BitmapTransform {
    /**
     * Fed into the disk-cache digest by updateDiskCacheKey; changing it changes every cache key
     * this transformation produces.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(ResourceKey.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapProvider pool, Bitmap toTransform, int outWidth, int outHeight) {
        // When the sizes already match, the source is returned as is and no pooled bitmap is
        // taken.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        int widthByOutHeight = toTransform.getWidth() * outHeight;
        int heightByOutWidth = toTransform.getHeight() * outWidth;
        float dx = 0.0F;
        float scale;
        float dy;
        // Compares aspect ratios without dividing, by cross-multiplying. Example: a 400x200 source
        // for a 100x100 target gives 40000 > 20000, so scale = 100/200 = 0.5. The scaled width is
        // 200, so dx = (100 - 200) * 0.5 = -50.
        if (widthByOutHeight > heightByOutWidth) {
            scale = (float) outHeight / toTransform.getHeight();
            dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
            dy = 0.0F;
        } else {
            scale = (float) outWidth / toTransform.getWidth();
            dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
        }
        matrix.setScale(scale, scale);
        // Each offset gets 0.5 added and is then truncated toward zero, so dx = -50 becomes -49.
        matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
        // A source with a null config gets an ARGB_8888 target.
        Bitmap result = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        BitmapTransforms.applyMatrix(toTransform, result, matrix);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
