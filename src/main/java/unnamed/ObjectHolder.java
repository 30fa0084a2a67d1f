package unnamed;

/** A slot filled after the objects that share it are built. */
public final class ObjectHolder {
    public Object value;
}
