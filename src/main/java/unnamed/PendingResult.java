package unnamed;

/** A caller that joined a permission request already active or queued for its scene. */
public final class PendingResult {
    public final boolean useSupplier;
    public final MethodResult result;

    public PendingResult(boolean useSupplier, MethodResult result) {
        this.useSupplier = useSupplier;
        this.result = result;
    }
}
