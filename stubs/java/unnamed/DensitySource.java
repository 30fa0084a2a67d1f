package unnamed;

import android.content.Context;

/** Stands in for a library interface: the display density of a context. */
public interface DensitySource {
    float getDensity(Context context);
}
