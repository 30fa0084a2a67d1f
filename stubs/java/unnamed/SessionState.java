package unnamed;

/** Stands in for Fresco's JobScheduler: the image waiting for a job, and the job status. */
public final class SessionState {
    public CameraInfo resource;
    public int count;

    /** Drops the waiting image. */
    public void release() {
        CameraInfo old;
        synchronized (this) {
            old = resource;
            resource = null;
            count = 0;
        }
        CameraInfo.release(old);
    }
}
