package unnamed;

/** Stands in for CameraX's VideoSpec as the resolver reads it: a bitrate, 0 when none is set. */
public final class EncoderProfiles {
    public int bitrate;
}
