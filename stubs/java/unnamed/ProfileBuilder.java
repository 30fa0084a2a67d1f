package unnamed;

import android.util.Size;

/** Stands in for CameraX's VideoEncoderConfig.Builder; build() gives the frozen settings. */
public final class ProfileBuilder {
    public String mimeType;
    public Timebase inputTimebase;
    public Size resolution;
    public int bitrate;
    public int captureRate;
    public int encodeRate;
    public int profile;
    public CodecProfile codecProfile;

    public VideoEncoderConfig build() {
        return new VideoEncoderConfig(this);
    }
}
