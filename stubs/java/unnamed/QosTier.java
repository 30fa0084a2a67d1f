package unnamed;

/** Stands in for CCT's QosTier. */
public enum QosTier {
    DEFAULT
}
