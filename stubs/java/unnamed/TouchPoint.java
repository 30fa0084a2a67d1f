package unnamed;

/** Stands in for androidx.pdf's PdfPoint: a point on page id, in page coordinates. */
public final class TouchPoint {
    public final int x;
    public final int y;
    public final int id;

    public TouchPoint(int x, int y, int id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }
}
