package unnamed;

/**
 * Stands in for the renamed helpers of generated code: string building and hashing.
 */
public final class ProtoEncoder {

    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String text, long number) {
        return text + number;
    }

    public static String formatInt(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** A field's property map: the property type mapped to its value (FieldDescriptor.Builder.withProperty). */
    public static java.util.Map<Class<?>, Object> fieldPropertiesOf(Class<?> type, Object property) {
        java.util.HashMap<Class<?>, Object> properties = new java.util.HashMap<>();
        properties.put(type, property);
        return properties;
    }

    /** Freezes a property map (FieldDescriptor.Builder.build). */
    public static java.util.Map<Class<?>, Object> buildDescriptor(java.util.Map<Class<?>, Object> properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap<>(properties));
    }

    /** The exception an encoder that cannot write the value throws. */
    public static UnsupportedOperationException encodeError(Object value) {
        return new UnsupportedOperationException("No encoder for " + (value == null ? null : value.getClass().getName()));
    }
}
