/** Stands in for androidx.pdf's search repository: the search state and the cursor over its matches. */
package unnamed;

public final class SearchRepository {
    public final MutableState stateFlow;
    public SearchCursor cursor;

    public SearchRepository(MutableState stateFlow) {
        this.stateFlow = stateFlow;
    }
}
