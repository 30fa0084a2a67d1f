package unnamed;

/** Stands in for androidx concurrent's CallbackToFutureAdapter.Resolver. */
public interface CompleterResolver {
    Object attach(Completer completer);
}
