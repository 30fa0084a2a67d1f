package unnamed;

import android.util.Range;

import java.util.LinkedHashMap;

/** Stands in for CameraX's VideoConfigUtil. */
public final class ProfileResolver {
    public static final LinkedHashMap CACHE = new LinkedHashMap();

    private ProfileResolver() {
    }

    // The capture rate is the top of the expected range, 30 when the range is unspecified (0, 0);
    // the encoder takes the same rate.
    public static FrameRates resolveFrameRates(EncoderProfiles profiles, Range expected) {
        int capture = 30;
        if (expected != null && !expected.equals(new Range<>(0, 0))) {
            capture = (Integer) expected.getUpper();
        }
        return new FrameRates(capture, capture);
    }

    // The base bitrate scaled by the ratios of bit depth, frame rate, width and height.
    public static int resolveBitrate(int baseBitrate, int bitDepth, int baseBitDepth, int frameRate, int baseFrameRate,
            int width, int baseWidth, int height, int baseHeight) {
        double ratio = (double) bitDepth / baseBitDepth * frameRate / baseFrameRate * width / baseWidth * height / baseHeight;
        return (int) (baseBitrate * ratio);
    }

    // Which profile level a codec gets is not in this code.
    public static CodecProfile resolveCodecProfile(int profile, String mimeType) {
        throw new UnsupportedOperationException("resolveCodecProfile");
    }
}
