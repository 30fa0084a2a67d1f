package unnamed;

import java.util.ArrayList;

/** Stands in for OkHttp's Headers.Builder. */
public final class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);

    /**
     * Adds without any check, unlike OkHttp, which rejects invalid names and values.
     */
    public HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues.toArray(new String[0]));
    }
}
