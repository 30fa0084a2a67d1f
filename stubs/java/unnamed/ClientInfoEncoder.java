package unnamed;

/** Stands in for CCT's ClientInfo encoder: a ClientInfo as JSON. */
public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(Object value, Object context) {
        ClientInfo info = (ClientInfo) value;
        ((JsonDataEncoder) context).add("clientType", info.clientType).add("androidClientInfo", info.androidClientInfo);
    }
}
