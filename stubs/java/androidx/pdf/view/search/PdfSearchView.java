/** Stands in for androidx.pdf's PdfSearchView: the search bar with its query box, match status and previous and next buttons. */
package androidx.pdf.view.search;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PdfSearchView extends LinearLayout {
    public final EditText searchQueryBox;
    public final TextView matchStatusTextView;
    public final Button findPrevButton;
    public final Button findNextButton;

    public PdfSearchView(Context context) {
        super(context);
        this.searchQueryBox = new EditText(context);
        // 3 is EditorInfo.IME_ACTION_SEARCH
        this.searchQueryBox.setSingleLine();
        this.searchQueryBox.setImeOptions(3);
        this.searchQueryBox.setContentDescription("Find in file");
        addView(this.searchQueryBox, new LayoutParams(0, -2, 1.0f));
        this.matchStatusTextView = new TextView(context);
        addView(this.matchStatusTextView);
        this.findPrevButton = new Button(context);
        this.findPrevButton.setText("Previous");
        addView(this.findPrevButton);
        this.findNextButton = new Button(context);
        this.findNextButton.setText("Next");
        addView(this.findNextButton);
        // no match is current before a search
        this.findPrevButton.setEnabled(false);
        this.findNextButton.setEnabled(false);
    }

    public EditText getSearchQueryBox() {
        return this.searchQueryBox;
    }
}
