package unnamed;

/** Stands in for the no-argument base class of CodecFactory (split off CodecCapabilitiesBase). */
public abstract class CodecFactoryBase {
}
