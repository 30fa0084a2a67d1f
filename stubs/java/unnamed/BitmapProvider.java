package unnamed;

import android.graphics.Bitmap;

/** Stands in for Glide's BitmapPool: gives a bitmap of the size and config asked for. */
public interface BitmapProvider {
    Bitmap get(int width, int height, Bitmap.Config config);
}
