package unnamed;

/** Stands in for CCT's ClientInfo.ClientType. */
public enum ClientType {
    ANDROID_FIREBASE
}
