package unnamed;

import java.util.ArrayList;

/** Stands in for CameraX's SessionConfig.Builder: its tag set and repeating capture callbacks. */
public final class StreamConfig {
    public final TagSet tagSet;
    public final ArrayList<StreamUpdateCallback> callbacks = new ArrayList<>();

    public StreamConfig(TagSet tagSet) {
        this.tagSet = tagSet;
    }

    public void addCallback(StreamUpdateCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(StreamUpdateCallback callback) {
        callbacks.remove(callback);
    }
}
