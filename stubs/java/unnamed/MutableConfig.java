package unnamed;

import java.util.LinkedHashMap;

/** Stands in for CameraX's MutableOptionsBundle. */
public final class MutableConfig extends CameraConfig {
    public MutableConfig(LinkedHashMap<ConfigOption, Object> options) {
        super(options);
    }

    /**
     * The options keep their insertion order, while CameraX's bundle sorts its options by id.
     */
    public static MutableConfig create() {
        return new MutableConfig(new LinkedHashMap<>());
    }

    /** A mutable copy of the config's options. */
    public static MutableConfig from(CameraConfig config) {
        return new MutableConfig(new LinkedHashMap<>(config.options));
    }

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
