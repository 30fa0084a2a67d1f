package unnamed;

/** Stands in for ML Kit's model-download event listener; ModelManager only stores it. */
public interface ModelEventListener {
}
