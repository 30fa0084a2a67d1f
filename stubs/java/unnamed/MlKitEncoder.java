package unnamed;

/** Stands in for the ML Kit log encoders that PluginUtils.configure registers; each refuses every value. */
public final class MlKitEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw ProtoEncoder.encodeError(value);
    }
}
