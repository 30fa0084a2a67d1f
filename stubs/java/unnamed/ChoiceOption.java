package unnamed;

/** Stands in for androidx.pdf's ChoiceOption: one item of a combo or list box. */
public final class ChoiceOption {
    public final String label;
    public final boolean selected;

    public ChoiceOption(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
