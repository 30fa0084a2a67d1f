package unnamed;

/** Stands in for androidx.pdf's FormEditRecord: one edit of a form field. */
public final class ActionRequest {
    public static final int CLICK = 0;
    public static final int SET_INDICES = 1;
    public static final int SET_TEXT = 2;

    public final int page;
    public final int widgetIndex;
    public final int type;
    public final TouchPoint clickPoint;
    public final int[] selectedIndices;
    public final String text;

    // mask bits 16 and 32 leave selectedIndices and text at their default, null (the kotlin
    // default-argument mask).
    public ActionRequest(int page, int widgetIndex, int type, TouchPoint clickPoint, int[] selectedIndices, String text, int mask) {
        this.page = page;
        this.widgetIndex = widgetIndex;
        this.type = type;
        this.clickPoint = clickPoint;
        this.selectedIndices = (mask & 16) != 0 ? null : selectedIndices;
        this.text = (mask & 32) != 0 ? null : text;
    }
}
