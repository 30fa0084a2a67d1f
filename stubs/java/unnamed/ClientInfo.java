package unnamed;

/** Stands in for CCT's ClientInfo. */
public final class ClientInfo {
    public final ClientType clientType;
    public final ClientInfoFields androidClientInfo;

    public ClientInfo(ClientType clientType, ClientInfoFields androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}
