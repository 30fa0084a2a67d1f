package unnamed;

import android.media.MediaCodecInfo.CodecProfileLevel;
import android.util.Range;

import java.util.LinkedHashMap;

/** Stands in for CameraX's VideoConfigUtil. */
public final class ProfileResolver {
    // mime type -> (codec profile -> data space); only HDR profiles are listed
    public static final LinkedHashMap CACHE = new LinkedHashMap();

    static {
        put("video/hevc", CodecProfileLevel.HEVCProfileMain10, CodecProfileLevel.HEVCProfileMain10HDR10, CodecProfileLevel.HEVCProfileMain10HDR10Plus);
        put("video/x-vnd.on2.vp9", CodecProfileLevel.VP9Profile2, CodecProfileLevel.VP9Profile2HDR, CodecProfileLevel.VP9Profile2HDR10Plus);
        put("video/av01", CodecProfileLevel.AV1ProfileMain10, CodecProfileLevel.AV1ProfileMain10HDR10, CodecProfileLevel.AV1ProfileMain10HDR10Plus);
    }

    // The first profile is HLG, the others PQ.
    private static void put(String mimeType, int hlg, int pq, int pqPlus) {
        LinkedHashMap profiles = new LinkedHashMap();
        profiles.put(hlg, CodecProfile.BT2020_HLG);
        profiles.put(pq, CodecProfile.BT2020_PQ);
        profiles.put(pqPlus, CodecProfile.BT2020_PQ);
        CACHE.put(mimeType, profiles);
    }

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

    // The data space the mime type's profile implies; UNSPECIFIED for SDR or unknown ones.
    public static CodecProfile resolveCodecProfile(int profile, String mimeType) {
        LinkedHashMap profiles = (LinkedHashMap) CACHE.get(mimeType);
        CodecProfile dataSpace = profiles == null ? null : (CodecProfile) profiles.get(profile);
        if (dataSpace != null) {
            return dataSpace;
        }
        VideoLog.warn("VideoConfigUtil", "Unsupported mime type " + mimeType + " or profile level " + profile + ". Data space is unspecified.");
        return CodecProfile.UNSPECIFIED;
    }
}
