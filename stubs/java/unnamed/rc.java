package unnamed;

/**
 * Stands in for CameraX's renamed multi-kind future callback (rc).
 * Kind 28: the capture node's callback on a request's capture future. A failed capture of the
 * current request clears it.
 */
public final class rc {
    public final byte kind;
    public final Object owner;
    public final Object request;

    public rc(byte kind, Object owner, Object request, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    public void onSuccess(Object value) {
    }

    public void onFailure(Throwable error) {
        l94.b();
        FlexibleHolder node = (FlexibleHolder) owner;
        if (node.owner == request) {
            VideoLog.warn("CaptureNode", "request aborted, id=" + ((pj2) request).a);
            node.owner = null;
        }
    }
}
