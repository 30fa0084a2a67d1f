package unnamed;

import android.util.ArrayMap;

/** Stands in for CameraX's TagBundle: tags by key. */
public class TagSet {
    public static final TagSet EMPTY = new TagSet(new ArrayMap());

    public final ArrayMap<String, Object> tags;

    public TagSet(ArrayMap tags) {
        this.tags = tags;
    }
}
