package unnamed;

/** Stands in for CameraX's audio restriction mode: 0 none, 1 vibration, 3 vibration and sound. */
public final class AudioRestriction {
    public final int level;

    /** Stands in for CameraX's AudioRestrictionController.Listener. */
    public interface Listener {
        void onRestrictionChanged(AudioRestriction mode);
    }

    public AudioRestriction(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioRestriction && ((AudioRestriction) other).level == level;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(level);
    }

    @Override
    public String toString() {
        return "AudioRestrictionMode(value=" + level + ")";
    }
}
