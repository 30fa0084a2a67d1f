package unnamed;

/** Stands in for the model whose scroll events ScrollChangeListener emits. */
public final class ScrollViewModel {
    public final ScrollEvents scrollEvents = new ScrollEvents();
}
