/*
 * Holds a ResourceRequest weakly and registers with a queue, copying the key and active flag into
 * strong fields so they stay readable after the referent is cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakTargetReference extends WeakReference<ResourceRequest> {
  public final boolean active;
  public PendingTask pending;
  public final ResourceKey key;

  public WeakTargetReference(
	  ResourceKey key, ResourceRequest request, ReferenceQueue<? super ResourceRequest> queue) {
    super(request, queue);
    Preconditions.checkNotNull("Argument must not be null", key);
    this.key = key;
    this.active = request.active;
    this.pending = null;
  }
}
