package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * A method call from Dart: the method name and its arguments (a map, a JSON object or any other
 * value the codec reads).
 */
public final class MethodCallData {
    public final String method;
    public final Object arguments;

    public MethodCallData(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null when there are no arguments; other argument types throw. */
    public Object argument(String key) {
        Object args = this.arguments;
        if (args == null) {
            return null;
        }
        if (args instanceof Map) {
            return ((Map) args).get(key);
        }
        if (args instanceof JSONObject) {
            return ((JSONObject) args).opt(key);
        }
        throw new ClassCastException();
    }
}
