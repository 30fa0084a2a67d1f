package unnamed;

import android.util.Base64;

import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase encoders-json's JsonDataEncoderBuilder and its object context: an object is
 * written with the encoder registered for its class, null fields are left out, enums go by name
 * and bytes as Base64.
 */
public final class JsonDataEncoder implements EncoderConfig {
    public final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
    private StringBuilder out;
    private boolean first;

    @Override
    public void registerEncoder(Class<?> type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
    }

    public String encode(Object value) {
        out = new StringBuilder();
        value(value);
        return out.toString();
    }

    // One field of the object being written.
    public JsonDataEncoder add(String name, Object value) {
        if (value != null) {
            out.append(first ? "" : ",").append(JSONObject.quote(name)).append(':');
            first = false;
            value(value);
        }
        return this;
    }

    private void value(Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof String) {
            out.append(JSONObject.quote((String) value));
        } else if (value instanceof byte[]) {
            out.append(JSONObject.quote(Base64.encodeToString((byte[]) value, Base64.NO_WRAP)));
        } else if (value instanceof Enum) {
            out.append(JSONObject.quote(((Enum<?>) value).name()));
        } else if (value instanceof Collection) {
            out.append('[');
            String separator = "";
            for (Object item : (Collection<?>) value) {
                out.append(separator);
                separator = ",";
                value(item);
            }
            out.append(']');
        } else {
            ObjectEncoder encoder = encoders.get(value.getClass());
            if (encoder == null) {
                // Firebase throws EncodingException with this message; this stub throws
                // IllegalArgumentException, and unlike Firebase it writes no Map as an object.
                throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            out.append('{');
            first = true;
            encoder.encode(value, this);
            out.append('}');
            first = false;
        }
    }
}
