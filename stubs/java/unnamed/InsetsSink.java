package unnamed;

import androidx.core.graphics.Insets;

/** Stands in for the renamed type of TaggedHandler's insets payload: receives the IME insets of each inset pass. */
public interface InsetsSink {
    void updateInsets(Insets insets);
}
