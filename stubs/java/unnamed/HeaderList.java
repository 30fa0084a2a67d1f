package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.Pair;

/** Stands in for OkHttp's Headers: names and values alternating; get(name) gives the last value. */
public class HeaderList implements Iterable {
    public static final HeaderList EMPTY = new HeaderList(new String[0]);
    /**
     * With no equals override, headers here compare by identity, unlike OkHttp, which compares the
     * name-value arrays.
     */
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public final int size() {
        return namesAndValues.length / 2;
    }

    // Each header as a kotlin Pair (name, value), in order.
    @Override
    public final Iterator iterator() {
        ArrayList pairs = new ArrayList(size());
        for (int i = 0; i < namesAndValues.length; i += 2) {
            pairs.add(new Pair(namesAndValues[i], namesAndValues[i + 1]));
        }
        return Collections.unmodifiableList(pairs).iterator();
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        Collections.addAll(builder.namesAndValues, namesAndValues);
        return builder;
    }
}
