package unnamed;

import androidx.core.graphics.Insets;

/** Receives the IME insets that TaggedHandler copies out of each inset pass. */
public interface InsetsSink {
    void updateInsets(Insets insets);
}
