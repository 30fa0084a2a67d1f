/*
 * Writes each ClientInfoFields value under its own name, in a fixed order, into a JsonDataEncoder
 * context.
 */
package unnamed;

/** Stands in for CCT's AndroidClientInfo encoder: ClientInfoFields as JSON. */
public final class AndroidClientInfoEncoder implements ObjectEncoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    @Override
    public void encode(Object value, Object context) {
        ClientInfoFields info = (ClientInfoFields) value;
        ((JsonDataEncoder) context).add("sdkVersion", info.sdkVersion)
                .add("model", info.model)
                .add("hardware", info.hardware)
                .add("device", info.device)
                .add("product", info.product)
                .add("osBuild", info.osBuild)
                .add("manufacturer", info.manufacturer)
                .add("fingerprint", info.fingerprint)
                .add("locale", info.locale)
                .add("country", info.country)
                .add("mccMnc", info.mccMnc)
                .add("applicationBuild", info.applicationBuild);
    }
}
