/** Stands in for androidx.pdf's cursor over the matches of each page, by page number. */
package unnamed;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class SearchCursor {
    public final SparseArray results;
    public final ReentrantLock lock = new ReentrantLock();
    public int page;
    public int index;

    public SearchCursor(SparseArray results, int page, int index) {
        this.results = results;
        this.page = page;
        this.index = index;
    }

    /** The match at the cursor. */
    public SearchMatch current() {
        return new SearchMatch(this.page, ((List) this.results.get(this.page)).get(this.index));
    }
}
