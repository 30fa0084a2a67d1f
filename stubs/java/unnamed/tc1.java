package unnamed;

/** OkHttp's Headers under its renamed name (see HeaderList). */
public final class tc1 extends HeaderList {
    public tc1(String[] namesAndValues) {
        super(namesAndValues);
    }
}
