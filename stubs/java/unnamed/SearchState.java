/** Stands in for androidx.pdf's search state (no search, searching, or results). */
package unnamed;

public interface SearchState {
}
