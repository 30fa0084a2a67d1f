package unnamed;

import java.util.LinkedHashMap;

/** Stands in for CameraX's Config (an OptionsBundle): option values kept in insertion order. */
public class CameraConfig {
    public final LinkedHashMap<ConfigOption, Object> options;

    public CameraConfig(LinkedHashMap<ConfigOption, Object> options) {
        this.options = options;
    }

    public final boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    /** Throws IllegalArgumentException when the option is absent. */
    public final Object retrieveOption(ConfigOption option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    public final Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }
}
