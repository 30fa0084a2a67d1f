package unnamed;

import android.util.Range;

/** Stands in for CameraX's VideoEncoderInfo: the sizes and bitrates a video codec supports. */
public interface VideoCapabilitiesWrapper {
    Range<Integer> getBitrateRange();

    int getHeightAlignment();

    Range<Integer> getSupportedHeights();

    Range<Integer> getSupportedHeightsFor(int width);

    Range<Integer> getSupportedWidths();

    Range<Integer> getSupportedWidthsFor(int height);

    int getWidthAlignment();

    boolean isSizeSupported(int width, int height);

    boolean isSupported();
}
