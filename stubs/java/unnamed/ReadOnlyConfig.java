package unnamed;

import java.util.LinkedHashMap;

/** Stands in for CameraX's OptionsBundle: a copy of a config's options, never changed. */
public final class ReadOnlyConfig extends CameraConfig {
    public ReadOnlyConfig(CameraConfig config) {
        super(new LinkedHashMap<>(config.options));
    }
}
