/** Stands in for androidx.pdf's search model; the repository is set once a document is loaded. */
package unnamed;

public final class SearchModel {
    public SearchRepository searchRepository;
}
