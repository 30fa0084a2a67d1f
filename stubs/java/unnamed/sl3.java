package unnamed;

/** Stands in for Firebase encoders' Configurator: registers encoders on a config. */
public interface sl3 {
    void configure(sq0 encoderConfig);
}
