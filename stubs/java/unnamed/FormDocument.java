package unnamed;

import android.graphics.Rect;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.*;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Stands in for androidx.pdf's PdfDocument as the viewer and forms see it, over PDFBox: each page's
 * text and form widgets; the form edits applied to it change the document.
 */
public final class FormDocument {
    public PDDocument document;
    public final ArrayList<String> pageTexts = new ArrayList<>();
    // told the page an edit changed
    public IntConsumer edited;

    public void load(byte[] bytes, String password) throws IOException {
        this.document = Loader.loadPDF(bytes, password == null ? "" : password);
        PDFTextStripper stripper = new PDFTextStripper();
        for (int page = 1; page <= document.getNumberOfPages(); page++) {
            stripper.setStartPage(page);
            stripper.setEndPage(page);
            pageTexts.add(stripper.getText(document));
        }
    }

    /** The page's form widgets in the page's order, each as the viewer describes it, with bounds in page coordinates. */
    public List<InputRequest> widgets(int page) {
        PDPage pdPage = document.getPage(page);
        PDRectangle media = pdPage.getMediaBox();
        Map<COSDictionary, PDTerminalField> fields = fields();
        ArrayList<InputRequest> widgets = new ArrayList<>();
        for (PDAnnotationWidget widget : widgetsOf(pdPage, fields)) {
            PDTerminalField field = fields.get(widget.getCOSObject());
            InputRequest request = new InputRequest();
            // Signature fields fall through to type 0 here, while androidx.pdf gives them a type
            // of their own, 7.
            request.type = field instanceof PDPushButton ? 1 : field instanceof PDCheckBox ? 2 : field instanceof PDRadioButton ? 3
                    : field instanceof PDComboBox ? 4 : field instanceof PDListBox ? 5 : field instanceof PDTextField ? 6 : 0;
            request.argument = widgets.size();
            PDRectangle box = widget.getRectangle();
            request.bounds = new Rect(Math.round(box.getLowerLeftX() - media.getLowerLeftX()), Math.round(media.getUpperRightY() - box.getUpperRightY()),
                    Math.round(box.getUpperRightX() - media.getLowerLeftX()), Math.round(media.getUpperRightY() - box.getLowerLeftY()));
            request.dismissed = field.isReadOnly();
            // a radio button is told apart from the others of its field by its on value
            request.label = field.getPartialName() + (request.type == 3 ? " " + onValue(widget) : "");
            request.options = new ArrayList<>();
            if (field instanceof PDChoice) {
                PDChoice choice = (PDChoice) field;
                List<String> values = choice.getValue(), labels = choice.getOptionsDisplayValues(), options = choice.getOptions();
                for (int i = 0; i < options.size(); i++) {
                    request.options.add(new ChoiceOption(labels.get(i), values.contains(options.get(i))));
                }
                request.initialText = String.join(", ", values);
                request.multiSelect = choice.isMultiSelect();
                request.customOption = choice instanceof PDComboBox && ((PDComboBox) choice).isEdit();
            } else {
                // a radio button's own state: the field's value names the one that is on
                request.initialText = request.type == 1 ? "" : request.type == 3 ? (onValue(widget).equals(field.getValueAsString()) ? "On" : "Off") : field.getValueAsString();
            }
            if (field instanceof PDTextField) {
                request.maxLength = ((PDTextField) field).getMaxLen();
                request.multiLine = ((PDTextField) field).isMultiline();
            }
            widgets.add(request);
        }
        return widgets;
    }

    /** Applies a click (check box, radio button), chosen options or text to the widget's field. */
    public void applyEdit(ActionRequest edit) {
        Map<COSDictionary, PDTerminalField> fields = fields();
        PDAnnotationWidget widget = widgetsOf(document.getPage(edit.page), fields).get(edit.widgetIndex);
        PDTerminalField field = fields.get(widget.getCOSObject());
        try {
            if (edit.type == ActionRequest.CLICK) {
                if (field instanceof PDCheckBox) {
                    PDCheckBox box = (PDCheckBox) field;
                    if (box.isChecked()) {
                        box.unCheck();
                    } else {
                        box.check();
                    }
                } else if (field instanceof PDRadioButton) {
                    ((PDRadioButton) field).setValue(onValue(widget));
                }
            } else if (edit.type == ActionRequest.SET_INDICES) {
                PDChoice choice = (PDChoice) field;
                ArrayList<String> values = new ArrayList<>();
                for (int index : edit.selectedIndices) {
                    values.add(choice.getOptions().get(index));
                }
                if (choice.isMultiSelect()) {
                    choice.setValue(values);
                } else {
                    choice.setValue(values.get(0));
                }
            } else {
                field.setValue(edit.text);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (edited != null) {
            edited.accept(edit.page);
        }
    }

    // each widget of the form's fields, with its field
    Map<COSDictionary, PDTerminalField> fields() {
        HashMap<COSDictionary, PDTerminalField> fields = new HashMap<>();
        PDAcroForm form = document.getDocumentCatalog().getAcroForm();
        if (form != null) {
            for (PDField field : form.getFieldTree()) {
                for (PDAnnotationWidget widget : field.getWidgets()) {
                    fields.put(widget.getCOSObject(), (PDTerminalField) field);
                }
            }
        }
        return fields;
    }

    static List<PDAnnotationWidget> widgetsOf(PDPage page, Map<COSDictionary, PDTerminalField> fields) {
        ArrayList<PDAnnotationWidget> widgets = new ArrayList<>();
        try {
            for (PDAnnotation annotation : page.getAnnotations()) {
                if (annotation instanceof PDAnnotationWidget && fields.containsKey(annotation.getCOSObject())) {
                    widgets.add((PDAnnotationWidget) annotation);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return widgets;
    }

    // the name of a button widget's on appearance
    static String onValue(PDAnnotationWidget widget) {
        for (COSName name : widget.getAppearance().getNormalAppearance().getSubDictionary().keySet()) {
            if (!COSName.Off.equals(name)) {
                return name.getName();
            }
        }
        return COSName.Off.getName();
    }
}
