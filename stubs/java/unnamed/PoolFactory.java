package unnamed;

/** Stands in for a pool's factory: create makes an object, reset tells whether it may be reused. */
public interface PoolFactory {
    boolean reset(Object obj);

    Object create();
}
