/** Stands in for androidx.pdf's PdfSearchView: the search bar with its query box. */
package androidx.pdf.view.search;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class PdfSearchView extends LinearLayout {
    public final EditText searchQueryBox;

    public PdfSearchView(Context context) {
        super(context);
        this.searchQueryBox = new EditText(context);
        addView(this.searchQueryBox);
    }

    public EditText getSearchQueryBox() {
        return this.searchQueryBox;
    }
}
