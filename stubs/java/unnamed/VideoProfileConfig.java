package unnamed;

/**
 * Stands in for CameraX's VideoProfileProxy. The names are as the code reads them; by their use
 * sourceFormat is the bitrate, fps the bit depth, minWidth the frame rate, maxWidth the width,
 * minHeight the height and profileLevel the codec profile.
 */
public final class VideoProfileConfig {
    public int sourceFormat;
    public int fps;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int profileLevel;
}
