package unnamed;

/** Stands in for CameraX's AudioEncoderConfig: an audio encoder's settings. */
public final class AudioConfig {
    public final String mimeType;
    // -1 is no AAC profile
    public final int profile;
    public final Timebase inputTimebase;
    public final int bitrate;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;

    public AudioConfig(String mimeType, int profile, Timebase inputTimebase, int bitrate, int captureSampleRate, int encodeSampleRate, int channelCount) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.inputTimebase = inputTimebase;
        this.bitrate = bitrate;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
    }
}
