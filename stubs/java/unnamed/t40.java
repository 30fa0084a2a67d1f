package unnamed;

/** Stands in for kotlin's CollectionsKt: g is throwIndexOverflow. */
public final class t40 {
    private t40() {
    }

    public static void g() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
