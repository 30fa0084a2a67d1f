package unnamed;

/** Stands in for kotlin-stdlib's map builder factory (createMapBuilder). */
public final class MapBuilders {
    public static BuildableMap create() {
        return new BuildableMap();
    }
}
