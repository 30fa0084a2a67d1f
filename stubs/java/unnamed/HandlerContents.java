package unnamed;

/** Stands in for what HandlerBase.handleState receives; no members are called. */
public interface HandlerContents {
}
