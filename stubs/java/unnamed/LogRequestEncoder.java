package unnamed;

/** Stands in for CCT's LogRequest encoder: a LogRequest as JSON. */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void encode(Object value, Object context) {
        LogRequest request = (LogRequest) value;
        ((JsonDataEncoder) context).add("requestTimeMs", request.requestTimeMs)
                .add("requestUptimeMs", request.requestUptimeMs)
                .add("clientInfo", request.clientInfo)
                .add("logSource", request.logSource)
                .add("logSourceName", request.logSourceName)
                .add("logEvent", request.logEvents)
                .add("qosTier", request.qosTier);
    }
}
