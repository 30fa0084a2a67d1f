/**
 * Stands in for androidx.pdf's PdfViewerFragment: no renderer; it shows each page's text and form
 * fields (read with PDFBox by FormDocument), searches the pages' text, and hands a tapped field to
 * the form handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.pdf.view.search.PdfSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.Dispatchers;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

public final class PdfPreviewFragment extends Fragment {
    public final DocumentController documentController = new DocumentController(this);
    public TextView status;
    // The form-field handler and the document that takes its edits.
    public final TextInputController formHandler = new TextInputController();
    public final FormDocument formDocument = new FormDocument();
    // The viewer's view model: its search repository is set when a document loads.
    public final SearchHost viewModel = new SearchHost();
    public PdfSearchView searchView;
    public LinearLayout pagesView;
    // each page's view, by page number
    public final SparseArray<ViewGroup> pageViews = new SparseArray<>();

    public DocumentController getDocumentController() {
        return this.documentController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        this.status = new TextView(activity);
        root.addView(this.status);
        this.searchView = new PdfSearchView(activity);
        this.searchView.searchQueryBox.setOnEditorActionListener((view, action, event) -> {
            search(view.getText().toString());
            return true;
        });
        this.searchView.findPrevButton.setOnClickListener(new SearchNavigationClickListener(this.searchView, this.viewModel, (byte) 0));
        this.searchView.findNextButton.setOnClickListener(new SearchNavigationClickListener(this.searchView, this.viewModel, (byte) 1));
        root.addView(this.searchView);
        ScrollView scroll = new ScrollView(activity);
        this.pagesView = new LinearLayout(activity);
        this.pagesView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(this.pagesView);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        this.formDocument.edited = this::showFields;
        attachFormHandler(container);
        showState();
        return root;
    }

    /** Gives the form handler its scope, context, settings and autofill, and shows its editors on the pages. */
    public void attachFormHandler(ViewGroup container) {
        TextInputController handler = this.formHandler;
        handler.activity = Scopes.create(Dispatchers.getUnconfined());
        handler.context = getActivity();
        TextInputCallback callback = new TextInputCallback();
        callback.pages = this.pageViews;
        handler.callback = callback;
        TextInputProfile profile = new TextInputProfile();
        profile.hostContext = getActivity();
        // the editor's 1dp border (form_edit_text_background)
        profile.padding = Math.round(getResources().getDisplayMetrics().density);
        handler.profileConfig = profile;
        TextInputPlugin autofill = new TextInputPlugin();
        autofill.holder = new AutofillHolder(container, LazyKt.lazy(() -> getActivity().getSystemService(AutofillManager.class)));
        handler.eventStore = autofill;
        handler.inputTimebase = this.formDocument;
    }

    /** The opened URI, or the error that loading it gave; then each page of the document, a page point a pixel. */
    public void showState() {
        if (this.status == null) {
            return;
        }
        DocumentController controller = this.documentController;
        this.status.setText(controller.error != null ? controller.error : controller.uri != null ? controller.uri.toString() : "");
        this.pagesView.removeAllViews();
        this.pageViews.clear();
        for (int page = 0; controller.error == null && page < this.formDocument.pageTexts.size(); page++) {
            FrameLayout pageView = new FrameLayout(getActivity());
            TextView text = new TextView(getActivity());
            text.setText(this.formDocument.pageTexts.get(page));
            pageView.addView(text);
            PDRectangle size = this.formDocument.document.getPage(page).getMediaBox();
            this.pagesView.addView(pageView, new LinearLayout.LayoutParams(Math.round(size.getWidth()), Math.round(size.getHeight())));
            this.pageViews.put(page, pageView);
            showFields(page);
        }
    }

    /** Shows each form field of the page as a view at its bounds with its name and value; a tap hands it to the form handler. */
    public void showFields(int page) {
        ViewGroup pageView = this.pageViews.get(page);
        for (int i = pageView.getChildCount() - 1; i >= 0; i--) {
            if (pageView.getChildAt(i).getTag() instanceof InputRequest) {
                pageView.removeViewAt(i);
            }
        }
        for (InputRequest request : this.formDocument.widgets(page)) {
            TextView field = new TextView(getActivity());
            field.setTag(request);
            field.setText(request.initialText.isEmpty() ? request.label : request.label + ": " + request.initialText);
            field.setContentDescription(request.label);
            // read-only fields are grey
            field.setBackgroundColor(request.dismissed ? 0xFFE0E0E0 : 0xFFD6E4FF);
            field.setOnClickListener(view -> this.formHandler.handleAction(new TouchPoint(request.bounds.centerX(), request.bounds.centerY(), page), request));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(request.bounds.width(), request.bounds.height());
            params.leftMargin = request.bounds.left;
            params.topMargin = request.bounds.top;
            pageView.addView(field, params);
        }
    }

    /** Finds the query in each page's text, ignoring case, and starts the cursor at the first match. */
    public void search(String query) {
        SparseArray<List<Integer>> matches = new SparseArray<>();
        String wanted = query.toLowerCase(Locale.ROOT);
        for (int page = 0; page < this.formDocument.pageTexts.size(); page++) {
            String text = this.formDocument.pageTexts.get(page).toLowerCase(Locale.ROOT);
            ArrayList<Integer> found = new ArrayList<>();
            for (int at = text.indexOf(wanted); !wanted.isEmpty() && at >= 0; at = text.indexOf(wanted, at + 1)) {
                found.add(at);
            }
            if (!found.isEmpty()) {
                matches.put(page, found);
            }
        }
        SearchRepository repository = this.viewModel.searchModel.searchRepository;
        repository.cursor = matches.size() == 0 ? null : new SearchCursor(matches, matches.keyAt(0), 0);
        MutableState state = repository.stateFlow;
        state.compareAndSet(state.getValue(), new SearchResults(query, new IntRange(0, this.formDocument.pageTexts.size() - 1), matches,
                repository.cursor == null ? null : repository.cursor.current(), true));
    }

    /** Shows which match is current: its number among all matches, and its page; Previous and Next work only while there is one. */
    public void showMatch(Object state) {
        SearchResults results = (SearchResults) state;
        SearchMatch current = results.current;
        this.searchView.findPrevButton.setEnabled(current != null);
        this.searchView.findNextButton.setEnabled(current != null);
        if (current == null) {
            this.searchView.matchStatusTextView.setText("No matches");
            return;
        }
        int before = 0, total = 0;
        for (int i = 0; i < results.pageMatches.size(); i++) {
            int count = ((List) results.pageMatches.valueAt(i)).size();
            before += results.pageMatches.keyAt(i) < current.page ? count : 0;
            total += count;
        }
        int number = before + ((List) results.pageMatches.get(current.page)).indexOf(current.bounds) + 1;
        this.searchView.matchStatusTextView.setText("Match " + number + " of " + total + ", page " + (current.page + 1));
    }
}
