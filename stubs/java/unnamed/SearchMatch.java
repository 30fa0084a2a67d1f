/** Stands in for androidx.pdf's selected match: a page and the bounds of one match on it. */
package unnamed;

public final class SearchMatch {
    public final int page;
    public final Object bounds;

    public SearchMatch(int page, Object bounds) {
        this.page = page;
        this.bounds = bounds;
    }
}
