package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/** Stands in for CCT's LegacyFlgDestination extras: "1$" + endpoint + "\" + api key. */
public final class TokenPayload {
    public final String baseUrl;
    public final String token;

    public TokenPayload(String baseUrl, String token) {
        this.baseUrl = baseUrl;
        this.token = token;
    }

    public static TokenPayload fromMap(byte[] extras) {
        String text = new String(extras, Charset.forName("UTF-8"));
        if (!text.startsWith("1$")) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        String[] fields = text.substring(2).split(Pattern.quote("\\"), 2);
        if (fields.length != 2) {
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        if (fields[0].isEmpty()) {
            throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
        }
        // An empty key means none.
        return new TokenPayload(fields[0], fields[1].isEmpty() ? null : fields[1]);
    }
}
