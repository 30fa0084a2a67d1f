package unnamed;

/** Stands in for Firebase encoders' EncoderConfig. */
public interface EncoderConfig {
    void registerEncoder(Class<?> type, ObjectEncoder encoder);
}
