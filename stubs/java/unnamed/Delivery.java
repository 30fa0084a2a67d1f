package unnamed;

/** Stands in for a Fresco result delivery that TypedTask runs or hands to an executor. */
public interface Delivery {
    void deliver();
}
