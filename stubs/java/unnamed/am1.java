package unnamed;

/** okio's Source under its renamed name (see DataSource). */
public interface am1 extends DataSource {
}
