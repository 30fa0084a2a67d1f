package unnamed;

/**
 * OkHttp's headers conversions (_HeadersCommon): commonBuild builds a builder's headers,
 * commonNewBuilder gives headers a new builder.
 */
public final class HeadersCommon {
    private HeadersCommon() {
    }

    public static HeaderList commonBuild(HeadersBuilder builder) {
        return builder.build();
    }

    public static HeadersBuilder commonNewBuilder(HeaderList headers) {
        return headers.newBuilder();
    }
}
