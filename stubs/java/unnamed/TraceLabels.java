package unnamed;

/** Stands in for React Native's trace section helper: section names are kept within 127 characters. */
public final class TraceLabels {
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
