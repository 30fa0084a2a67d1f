/*
 * Queued operation that hands its index and payload to the handler, picking the handler call by
 * its type byte.
 */
package unnamed;

import com.facebook.react.bridge.Callback;

public final class CallbackAction extends QueuedOperation {
  public final int index;
  public final Object payload;
  public final byte type;

  @Override
  public final void runOn(NativeOperationHandler handler) {
    // Type 0 expects a Callback payload; any other type value expects an OperationTarget, and a
    // mismatched payload throws ClassCastException.
    switch (this.type) {
      case 0:
        handler.invokeCallback(this.index, (Callback) this.payload);
        break;
      case 1:
      default:
        handler.invokeTarget(this.index, (OperationTarget) this.payload);
    }
  }

  public CallbackAction(byte type, int index, Object payload) {
    super();
    this.type = type;
    this.index = index;
    this.payload = payload;
  }
}
