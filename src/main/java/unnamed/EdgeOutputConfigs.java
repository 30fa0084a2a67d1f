/*
 * Immutable pair of a surface edge and its output configs, compared and hashed by both fields.
 */
package unnamed;

import java.util.List;

public final class EdgeOutputConfigs {
    public final SurfaceEdge surfaceEdge;
    public final List outConfigs;

    public EdgeOutputConfigs(SurfaceEdge surfaceEdge, List outConfigs) {
        // A null argument is reported and then throw null raises a NullPointerException, so an
        // instance never holds a null field.
        if (surfaceEdge == null) {
            ErrorReporter.reportNull("Null surfaceEdge");
            throw null;
        }
        this.surfaceEdge = surfaceEdge;
        if (outConfigs == null) {
            ErrorReporter.reportNull("Null outConfigs");
            throw null;
        }
        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof EdgeOutputConfigs) {
            EdgeOutputConfigs other = (EdgeOutputConfigs) obj;
            if (this.surfaceEdge.equals(other.surfaceEdge) && this.outConfigs.equals(other.outConfigs))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003, so pairs that are equal under
        // equals also hash alike.
        return (1000003 * (this.surfaceEdge.hashCode() ^ 1000003)) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "In{surfaceEdge=" + surfaceEdge + ", outConfigs=" + outConfigs + "}";
    }
}
