/*
 * Keeps corner sizes but, unlike Material, no treatments.
 */
package unnamed;

/** Stands in for Material's ShapeAppearanceModel.Builder. */
public final class ShapeModelBuilder {
    public CornerSizeSource topLeftCornerSize = new FixedCornerSize(0f);
    public CornerSizeSource topRightCornerSize = new FixedCornerSize(0f);
    public CornerSizeSource bottomRightCornerSize = new FixedCornerSize(0f);
    public CornerSizeSource bottomLeftCornerSize = new FixedCornerSize(0f);

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
