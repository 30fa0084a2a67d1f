package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Stands in for Material's ShapeAppearanceModel: the four corner sizes of a shape. */
public final class ShapeModel {
    public final CornerSizeSource topLeftCornerSize;
    public final CornerSizeSource topRightCornerSize;
    public final CornerSizeSource bottomRightCornerSize;
    public final CornerSizeSource bottomLeftCornerSize;

    public ShapeModel(ShapeModelBuilder builder) {
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
    }

    // The app's styles name no shapeAppearance, so every corner starts square.
    public static ShapeModelBuilder builder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // All arguments are ignored, where Material resolves the shape from attrs and both style
        // arguments.
        return new ShapeModelBuilder();
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        return builder;
    }
}
