package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Stands in for OkHttp's internal Util. */
public final class HttpUtils {
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * Reads source to its end within the given milliseconds (or its own earlier deadline); true if
     * the end was reached, false if time ran out.
     */
    public static boolean skipAll(DataSource source, int millis) throws IOException {
        Timeout timeout = source.timeout();
        long now = System.nanoTime();
        boolean hadDeadline = timeout.hasDeadline();
        long original = hadDeadline ? timeout.deadlineNanoTime() : 0L;
        long limit = TimeUnit.MILLISECONDS.toNanos(millis);
        timeout.deadlineNanoTime(now + (hadDeadline ? Math.min(original - now, limit) : limit));
        try {
            DataBuffer skipped = new DataBuffer();
            while (source.read(skipped, 8192L) != -1L) {
                skipped.clear();
            }
            return true;
        } catch (InterruptedIOException e) {
            return false;
        } finally {
            if (hadDeadline) {
                timeout.deadlineNanoTime(original);
            } else {
                timeout.clearDeadline();
            }
        }
    }

    /** A read-only copy that keeps the entry order. */
    public static Map toImmutableMap(Map map) {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
