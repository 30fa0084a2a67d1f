package unnamed;

import android.content.Context;

/** Stands in for Play services' DynamiteModule version lookup. */
public final class ModuleVersions {
    public static int getVersion(Context context, String moduleId, boolean local) {
        throw new UnsupportedOperationException("getVersion");
    }
}
