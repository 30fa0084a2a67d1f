/** Stands in for androidx ViewCompat's static view map, which its first use loads. */
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
