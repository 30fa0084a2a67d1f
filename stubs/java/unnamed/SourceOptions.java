package unnamed;

/** Stands in for Fresco's ProducerContext (what a fetch belongs to). */
public interface SourceOptions {
}
