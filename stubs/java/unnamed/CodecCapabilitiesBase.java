package unnamed;

import android.media.MediaCodecInfo;

/** Stands in for CameraX's CodecInfoImpl: a codec and its capabilities for one mime type. */
public abstract class CodecCapabilitiesBase {
    public final MediaCodecInfo codecInfo;
    public final MediaCodecInfo.CodecCapabilities codecCapabilities;

    /** A codec without capabilities for the mime type fails with IllegalArgumentException. */
    public CodecCapabilitiesBase(MediaCodecInfo codecInfo, String mime) {
        this.codecInfo = codecInfo;
        try {
            codecCapabilities = codecInfo.getCapabilitiesForType(mime);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unable to get CodecCapabilities for mime: " + mime, e);
        }
        if (codecCapabilities == null) {
            throw new IllegalArgumentException("Unable to get CodecCapabilities for mime: " + mime);
        }
    }
}
