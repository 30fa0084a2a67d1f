package unnamed;

import android.util.ArrayMap;

/** Stands in for CameraX's MutableTagBundle: a tag bundle whose tags may be put. */
public final class MutableTagSet extends TagSet {
    public MutableTagSet(ArrayMap tags) {
        super(tags);
    }

    public static MutableTagSet create() {
        return new MutableTagSet(new ArrayMap());
    }
}
