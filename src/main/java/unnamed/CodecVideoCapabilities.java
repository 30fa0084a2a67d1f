/*
 * Wraps the platform video capabilities of one codec and MIME type, and forwards each query about
 * bitrate, size and alignment to MediaCodecInfo.VideoCapabilities. The constructor lets the base
 * class take the codec and MIME type, then reads the video capabilities from the inherited
 * codecCapabilities once. Every getter uses that stored reference. The two lookups that take a
 * width or a height turn any failure into an IllegalArgumentException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class CodecVideoCapabilities extends CodecCapabilitiesBase implements VideoCapabilitiesWrapper
{
    /**
     * Shared factory instance, created once when the class loads.
     */
    public static final VideoCapabilitiesFactory COMPANION;
    public final MediaCodecInfo.VideoCapabilities videoCapabilities;
    
    public CodecVideoCapabilities(final MediaCodecInfo mediaCodecInfo, final String mime) {
        super(mediaCodecInfo, mime);
        // Read after super(...) returns, from the codecCapabilities field that the base class
        // holds.
        this.videoCapabilities = this.codecCapabilities.getVideoCapabilities();
    }
    
    @Override
    public final Range<Integer> getBitrateRange() {
        return this.videoCapabilities.getBitrateRange();
    }
    
    @Override
    public final int getHeightAlignment() {
        return this.videoCapabilities.getHeightAlignment();
    }
    
    @Override
    public final Range<Integer> getSupportedHeights() {
        return this.videoCapabilities.getSupportedHeights();
    }
    
    @Override
    public final Range<Integer> getSupportedHeightsFor(final int width) {
        try {
            // The platform reports an unsupported width with IllegalArgumentException, which is
            // rethrown unchanged below.
            return this.videoCapabilities.getSupportedHeightsFor(width);
        }
        catch (final Throwable e) {
            // Any other failure is reported as an IllegalArgumentException.
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException)e;
            }
            throw new IllegalArgumentException(e);
        }
    }
    
    @Override
    public final Range<Integer> getSupportedWidths() {
        return this.videoCapabilities.getSupportedWidths();
    }
    
    @Override
    public final Range<Integer> getSupportedWidthsFor(final int height) {
        try {
            // Same as for heights: an unsupported height passes through as the platform's
            // IllegalArgumentException.
            return this.videoCapabilities.getSupportedWidthsFor(height);
        }
        catch (final Throwable e) {
            // Any other failure is reported as an IllegalArgumentException.
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException)e;
            }
            throw new IllegalArgumentException(e);
        }
    }
    
    @Override
    public final int getWidthAlignment() {
        return this.videoCapabilities.getWidthAlignment();
    }
    
    @Override
    public final boolean isSizeSupported(final int width, final int height) {
        return this.videoCapabilities.isSizeSupported(width, height);
    }
    
    @Override
    public final boolean isSupported() {
        // Answers true without consulting videoCapabilities.
        return true;
    }
    
    static {
        COMPANION = new VideoCapabilitiesFactory();
    }
}
