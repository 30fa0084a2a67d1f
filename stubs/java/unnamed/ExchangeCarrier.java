package unnamed;

/** Stands in for OkHttp's ExchangeCodec.Carrier: the connection a codec runs on. */
public final class ExchangeCarrier {
    public boolean noNewExchanges;

    // Stops the connection from taking new exchanges.
    public void cancel() {
        noNewExchanges = true;
    }
}
