package unnamed;

/** OkHttp's headers conversions: c builds a builder's headers, e gives headers a new builder. */
public final class do4 {
    private do4() {
    }

    public static HeaderList c(x51 builder) {
        return builder.build();
    }

    public static x51 e(HeaderList headers) {
        return headers.newBuilder();
    }
}
