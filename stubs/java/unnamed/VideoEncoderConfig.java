package unnamed;

import android.util.Size;

/** Stands in for CameraX's VideoEncoderConfig: a video encoder's settings. */
public final class VideoEncoderConfig {
    public final String mimeType;
    public final Timebase inputTimebase;
    public final Size resolution;
    public final int bitrate;
    public final int captureRate;
    public final int encodeRate;
    public final int profile;
    public final CodecProfile codecProfile;

    /**
     * Copies the builder's fields without checks; CameraX's AutoValue builder rejects unset
     * required properties.
     */
    public VideoEncoderConfig(ProfileBuilder builder) {
        mimeType = builder.mimeType;
        inputTimebase = builder.inputTimebase;
        resolution = builder.resolution;
        bitrate = builder.bitrate;
        captureRate = builder.captureRate;
        encodeRate = builder.encodeRate;
        profile = builder.profile;
        codecProfile = builder.codecProfile;
    }
}
