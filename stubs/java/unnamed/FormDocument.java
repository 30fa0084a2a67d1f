package unnamed;

import java.util.ArrayList;

/** Stands in for androidx.pdf's PdfDocument as forms see it: no renderer; it keeps each edit applied to it, in order. */
public final class FormDocument {
    public final ArrayList<ActionRequest> edits = new ArrayList<>();

    public void applyEdit(ActionRequest edit) {
        edits.add(edit);
    }
}
