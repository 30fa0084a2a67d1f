package unnamed;

/** Stands in for a marker interface of the library MediaCapabilityContract extends. */
public interface BaseContract {
}
