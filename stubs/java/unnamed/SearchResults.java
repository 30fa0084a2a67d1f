/** Stands in for androidx.pdf's search-results state. */
package unnamed;

import android.util.SparseArray;

public final class SearchResults implements SearchState {
    public final String query;
    public final Object pageRange;
    public final SparseArray pageMatches;
    public final SearchMatch current;
    public final boolean complete;

    public SearchResults(String query, Object pageRange, SparseArray pageMatches, SearchMatch current, boolean complete) {
        this.query = query;
        this.pageRange = pageRange;
        this.pageMatches = pageMatches;
        this.current = current;
        this.complete = complete;
    }
}
