package unnamed;

import java.util.Map;

/** Stands in for datatransport's EventInternal: one event waiting for upload. */
public final class EventRecord {
    public final String serviceTag;
    public final Integer code;
    public final EncodedPayload payload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final Map extras;

    public EventRecord(String serviceTag, Integer code, EncodedPayload payload, Long eventMillis, Long uptimeMillis, Map extras) {
        this.serviceTag = serviceTag;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.extras = extras;
    }

    // A missing metadata value reads as 0.
    public int getInteger(String key) {
        String value = (String) extras.get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }

    // A missing metadata value reads as "".
    public String getString(String key) {
        String value = (String) extras.get(key);
        return value == null ? "" : value;
    }
}
