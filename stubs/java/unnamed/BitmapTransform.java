package unnamed;

import android.graphics.Bitmap;

/** Stands in for Glide's BitmapTransformation. */
public abstract class BitmapTransform implements ResourceKey {
    public abstract Bitmap transform(BitmapProvider pool, Bitmap toTransform, int outWidth, int outHeight);
}
