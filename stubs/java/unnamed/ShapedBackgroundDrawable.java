package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Stands in for Material's MaterialShapeDrawable: a shape filled with a colour, corners from its model. */
public final class ShapedBackgroundDrawable extends Drawable {
    public final State state = new State();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final class State {
        public ShapeModel shapeModel;
        public ColorStateList fillColor;
        public float elevation;
    }

    public ShapedBackgroundDrawable(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
    }

    // The app's themes are light, where Material's elevation overlay adds no colour.
    public void initializeElevationOverlay(Context context) {
    }

    public void setFillColor(ColorStateList color) {
        state.fillColor = color;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
        invalidateSelf();
    }

    /**
     * Only stored: draw never reads elevation, so no shadow is drawn, where Material can draw a
     * compat shadow.
     */
    public void setElevation(float elevation) {
        state.elevation = elevation;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        ShapeModel model = state.shapeModel;
        float tl = model.topLeftCornerSize.getSize(bounds);
        float tr = model.topRightCornerSize.getSize(bounds);
        float br = model.bottomRightCornerSize.getSize(bounds);
        float bl = model.bottomLeftCornerSize.getSize(bounds);
        Path path = new Path();
        path.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        if (state.fillColor != null) {
            paint.setColor(state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor()));
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
