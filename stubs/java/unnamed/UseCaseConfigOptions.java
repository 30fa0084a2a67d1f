package unnamed;

/** Stands in for CameraX's UseCaseConfig options. */
public final class UseCaseConfigOptions {
    public static final ConfigOption DISABLE_OPTION = new ConfigOption("camerax.core.useCase.zslDisabled", Boolean.TYPE, null);
}
