package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for protobuf-lite's GeneratedMessageLite: the default-instance registry and dynamicMethod. */
public abstract class ProtoMessageBase {
    public static final Map<Class<?>, ProtoMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, ProtoMessageBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** method 1 isInitialized, 3 schema info, 4 new instance, 5 builder, 6 default instance. */
    public abstract Object dynamicMethod(int method, ProtoMessageBase arg);
}
