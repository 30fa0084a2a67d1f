package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * The pigeon instance manager: camera objects by the identifier Dart knows them by. Dart picks
 * the identifiers of the instances it creates; the host's own start at 65536.
 */
public final class InstanceRegistry {
    public final HashMap<Long, Object> instances = new HashMap<>();
    public final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();
    public long nextIdentifier = 65536;

    public synchronized void addInstance(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** The instance's identifier, adding it under a new host identifier when it has none. */
    public synchronized long addHostInstance(Object instance) {
        Long identifier = identifiers.get(instance);
        if (identifier != null) {
            return identifier;
        }
        long added = nextIdentifier++;
        addInstance(added, instance);
        return added;
    }

    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    public synchronized Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    public synchronized Object remove(long identifier) {
        Object instance = instances.remove(identifier);
        if (instance != null) {
            identifiers.remove(instance);
        }
        return instance;
    }
}
