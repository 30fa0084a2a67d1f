package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSizeSource} that wraps a {@code cornerSize} and adds {@code offset} to its value, never going below zero. */
public final class OffsetCornerSize implements CornerSizeSource {

  public final CornerSizeSource inner;
  public final float offset;

  public OffsetCornerSize(float offset, CornerSizeSource cornerSize) {
    // Maintain at most one layer of wrapping.
    while (cornerSize instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) cornerSize).offset;
      cornerSize = ((OffsetCornerSize) cornerSize).inner;
    }
    this.inner = cornerSize;
    this.offset = offset;
  }

  @Override
  public float getSize(RectF bounds) {
    // The clamp is applied once, to the summed offset, not to each nested layer.
    return Math.max(0f, this.inner.getSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }

    OffsetCornerSize other = (OffsetCornerSize) o;
    // Equality compares the flattened form, so differently nested wrappers with the same total are
    // equal.
    return inner.equals(other.inner) && offset == other.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {inner, offset});
  }
}
