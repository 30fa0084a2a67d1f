package unnamed;

/** Stands in for CCT's NetworkConnectionInfo encoder: a NetworkConnectionInfo as JSON. */
public final class NetworkConnectionInfoEncoder implements ObjectEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();

    @Override
    public void encode(Object value, Object context) {
        NetworkConnectionInfo info = (NetworkConnectionInfo) value;
        ((JsonDataEncoder) context).add("networkType", info.networkType).add("mobileSubtype", info.mobileSubtype);
    }
}
