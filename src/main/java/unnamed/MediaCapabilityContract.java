/*
 * Adds no members of its own to the base contract.
 */
package unnamed;

public interface MediaCapabilityContract extends BaseContract
{
}
