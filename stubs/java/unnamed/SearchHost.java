/** Stands in for androidx.pdf's viewer view model, which holds the search model. */
package unnamed;

public final class SearchHost {
    public final SearchModel searchModel = new SearchModel();

    public SearchModel getSearchModel() {
        return this.searchModel;
    }
}
