/*
 * Click listener for the previous and next buttons of a PDF search view. Each click first drops
 * focus from the query box and fetches the view model's search repository. Both the repository's
 * state and its cursor must already hold results. shuffleAndWrapCursors then moves the cursor, a
 * page key and an index within that page, while holding the cursor's lock. The match it lands on
 * is published into the repository's state flow through a compare-and-set retry loop. The cursor,
 * its lock and the state flow are shared with whatever else uses that repository.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.pdf.view.search.PdfSearchView;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

public final class SearchNavigationClickListener implements View.OnClickListener {
    public final byte direction;
    public final PdfSearchView searchView;
    public final SearchHost viewModel;

    public SearchNavigationClickListener(PdfSearchView searchView, SearchHost viewModel, byte direction) {
        this.direction = direction;
        this.searchView = searchView;
        this.viewModel = viewModel;
    }

    // Direction 0 moves to the previous match, any other value to the next one.
    @Override
    public final void onClick(View view) {

        if (this.direction == 0) {
            // Focus is dropped before any check, so it happens even when navigation then throws.
            this.searchView.getSearchQueryBox().clearFocus();
            SearchRepository searchRepository = this.viewModel.getSearchModel().searchRepository;
            if (searchRepository == null) {
                // The repository must be set up before any click; otherwise this reports it as
                // uninitialized.
                Utils.throwUninitialized("searchRepository");
                throw null;
            } else {
                MutableState mutableStateFlow = searchRepository.stateFlow;
                SearchState state = (SearchState)mutableStateFlow.getValue();
                // Navigating needs results to already be in the state; any other state throws
                // NoSuchElementException.
                if (state instanceof SearchResults) {
                    SearchResults searchResults = (SearchResults) state;
                    SearchCursor searchIterator = searchRepository.cursor;
                    if (searchIterator != null) {
                        SparseArray<List<SearchMatch>> pageResults = (SparseArray<List<SearchMatch>>)searchIterator.results;
                        ReentrantLock lock = searchIterator.lock;
                        // Passing true steps backwards.
                        SearchMatch currentResult = shuffleAndWrapCursors(lock, searchIterator, true, pageResults);

                        // Each try copies every field but the current match from the state current
                        // at that moment, so a change made meanwhile by another writer is kept; a
                        // state that holds no results by then stays as it is.
                        while(true) {
                            SearchState current = (SearchState)mutableStateFlow.getValue();
                            if (!(current instanceof SearchResults)) {
                                return;
                            }
                            searchResults = (SearchResults) current;
                            SearchResults updatedResults = new SearchResults(searchResults.query,
                                    searchResults.pageRange,
                                    searchResults.pageMatches,
                                    currentResult,
                                    searchResults.complete);
                            // compareAndSet fails if another writer replaced the state after it
                            // was read; the loop then reads again. The cursor move itself is not
                            // repeated, only the state write.
                            if (mutableStateFlow.compareAndSet(current, updatedResults)) {
                                return;
                            }
                        }
                    } else {
                        throw new NoSuchElementException("Iteration not possible over empty results");
                    }
                } else {
                    throw new NoSuchElementException("Iteration not possible over empty results");
                }
            }
        } else {
            this.searchView.getSearchQueryBox().clearFocus();
            SearchRepository searchRepository = this.viewModel.getSearchModel().searchRepository;
            if (searchRepository == null) {
                Utils.throwUninitialized("searchRepository");
                throw null;
            } else {
                MutableState mutableStateFlow = searchRepository.stateFlow;
                SearchState state = (SearchState)mutableStateFlow.getValue();
                if (state instanceof SearchResults) {
                    SearchResults searchResults = (SearchResults) state;
                    SearchCursor searchIterator = searchRepository.cursor;
                    if (searchIterator != null) {
                        SparseArray<List<SearchMatch>> pageResults = (SparseArray<List<SearchMatch>>)searchIterator.results;
                        ReentrantLock lock = searchIterator.lock;
                        // Passing false steps forwards.
                        SearchMatch currentResult = shuffleAndWrapCursors(lock, searchIterator, false, pageResults);

                        // The same retry loop as the backward branch: only the state write is
                        // retried, never the cursor move.
                        while(true) {
                            SearchState current = (SearchState)mutableStateFlow.getValue();
                            if (!(current instanceof SearchResults)) {
                                return;
                            }
                            searchResults = (SearchResults) current;
                            SearchResults updatedResults = new SearchResults(searchResults.query,
                                                           searchResults.pageRange,
                                                           searchResults.pageMatches,
                                                            currentResult,
                                                            searchResults.complete);
                            if (mutableStateFlow.compareAndSet(current, updatedResults)) {
                                return;
                            }
                        }
                    } else {
                        throw new NoSuchElementException("Iteration not possible over empty results");
                    }
                } else {
                    throw new NoSuchElementException("Iteration not possible over empty results");
                }
            }
        }
    }

    // Steps the cursor one match back or forward, wrapping onto the neighbouring page, and returns the match it lands on.
    private SearchMatch shuffleAndWrapCursors(ReentrantLock lock, SearchCursor searchIterator, boolean reverse, SparseArray<List<SearchMatch>> pageResults) {
        // The page and index are read and changed as one step under the cursor's lock; finally
        // releases it even if a lookup throws.
        lock.lock();

        try {
            // The cursor's page must be a key in pageResults; its position here is where it sits
            // among the pages in key order.
            int currentPageIndex = pageResults.indexOfKey(searchIterator.page); // get the index of the key of the current page results
            List currentResults = pageResults.valueAt(currentPageIndex);
            int currentResultsSize = currentResults.size();
            // The step wraps within the page. For a page of 3 matches, backwards from index 0
            // gives (0 - 1 + 3) % 3 = 2, and forwards from 2 gives 0.
            searchIterator.index = reverse
                    ?  (searchIterator.index - 1 + currentResultsSize) % currentResultsSize
                    : (searchIterator.index + 1) % currentResultsSize;

            // Landing on the wrap point moves to the neighbouring page: index 0 going forward, the
            // last index going back. On a page with one match, every step does this.
            if (searchIterator.index == (reverse ? currentResults.size() - 1 : 0)) {
                // Page positions wrap as well. With page keys 2, 5 and 9, going forward from page
                // 9 returns to page 2, and going back from page 2 goes to page 9.
                int index = reverse ? (currentPageIndex - 1 + pageResults.size()) % pageResults.size()
                                    : (currentPageIndex + 1) % pageResults.size();
                searchIterator.page = pageResults.keyAt(index);
                if (reverse) {
                    Object previousPageResults = pageResults.valueAt(index);
                    previousPageResults.getClass();
                    // Going back lands on the last match of the previous page; going forward keeps
                    // index 0, the first match of the next page.
                    searchIterator.index = ((List)previousPageResults).size() - 1;
                }
            }
            // The match is read after the move while the lock is still held.
            return searchIterator.current();
        } finally {
            lock.unlock();
        }
    }
}
