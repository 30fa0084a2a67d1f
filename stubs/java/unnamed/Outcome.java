package unnamed;

/** Stands in for kotlinx-coroutines' Symbol: a named marker such as RESUME_TOKEN. */
public final class Outcome {
    public final String symbol;
    public final byte kind;

    public Outcome(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
