package unnamed;

/** Stands in for CameraX's VideoEncoderConfig.builder(). */
public final class ProfileFactory {
    private ProfileFactory() {
    }

    public static ProfileBuilder create() {
        return new ProfileBuilder();
    }
}
