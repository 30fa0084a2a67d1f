package unnamed;

/** Stands in for Firebase encoders' EncoderConfig. */
public interface sq0 {
    void registerEncoder(Class<?> type, ObjectEncoder encoder);
}
