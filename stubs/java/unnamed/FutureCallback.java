package unnamed;

/**
 * Stands in for a multi-kind future callback (CameraX's FutureCallback: onSuccess, onFailure).
 * Kind 28: the capture node's callback on a request's capture future. A failed capture of the
 * current request clears it.
 */
public final class FutureCallback {
    public final byte kind;
    public final Object owner;
    public final Object request;

    public FutureCallback(byte kind, Object owner, Object request, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    public void onSuccess(Object value) {
    }

    public void onFailure(Throwable error) {
        Threads.checkMainThread();
        FlexibleHolder node = (FlexibleHolder) owner;
        if (node.owner == request) {
            VideoLog.warn("CaptureNode", "request aborted, id=" + ((ProcessingRequest) request).requestId);
            node.owner = null;
        }
    }
}
