package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Stands in for Glide's TransformationUtils. */
public final class BitmapTransforms {
    public static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    // Draws source into target through matrix; one drawing at a time, as Glide does.
    public static void applyMatrix(Bitmap source, Bitmap target, Matrix matrix) {
        synchronized (DEFAULT_PAINT) {
            Canvas canvas = new Canvas(target);
            canvas.drawBitmap(source, matrix, DEFAULT_PAINT);
            canvas.setBitmap(null);
        }
    }
}
