package unnamed;

/** Stands in for CCT's LogEvent encoder: a LogEvent as JSON. */
public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public void encode(Object value, Object context) {
        LogEvent event = (LogEvent) value;
        ((JsonDataEncoder) context).add("eventTimeMs", event.eventTimeMs)
                .add("eventCode", event.eventCode)
                .add("eventUptimeMs", event.eventUptimeMs)
                .add("sourceExtension", event.sourceExtension)
                .add("sourceExtensionJsonProto3", event.sourceExtensionJsonProto3)
                .add("timezoneOffsetSeconds", event.timezoneOffsetSeconds)
                .add("networkConnectionInfo", event.networkConnectionInfo);
    }
}
