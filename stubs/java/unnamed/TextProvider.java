package unnamed;

/** Stands in for the supertype Labeled extends; no members are called. */
public interface TextProvider {
}
