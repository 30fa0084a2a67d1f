/*
 * Pairs a network type with a mobile subtype.
 */
package unnamed;

/** Stands in for CCT's NetworkConnectionInfo. */
public final class NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
