package unnamed;

/** Stands in for Firebase encoders' Configurator: registers encoders on a config. */
public interface Configurator {
    void configure(EncoderConfig encoderConfig);
}
