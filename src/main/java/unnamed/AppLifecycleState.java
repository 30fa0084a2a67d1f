/*
 * Lists five app lifecycle states, in a fixed declaration order.
 */
package unnamed;

public enum AppLifecycleState
{
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED;
}
