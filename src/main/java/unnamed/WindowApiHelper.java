/*
 * Static wrappers over newer Android window and graphics APIs. They register back callbacks at
 * default or overlay priority, create ImageReader builders, wait on sync fences and cast objects
 * to back callbacks.
 */
package unnamed;

import android.hardware.SyncFence;
import android.media.ImageReader;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class WindowApiHelper {
  public static void registerBackCallback(
      OnBackInvokedDispatcher dispatcher,
      OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
    return new ImageReader.Builder(width, height);
  }

  public static OnBackInvokedCallback asBackCallback(Object value) {
    // Throws ClassCastException if the value is not an OnBackInvokedCallback.
    return (OnBackInvokedCallback) value;
  }

  public static void awaitFence(SyncFence fence) {
    // Blocks the calling thread with no timeout until the fence signals.
    fence.awaitForever();
  }

  public static void registerOverlayBackCallback(
      OnBackInvokedDispatcher dispatcher,
      OverlayCallback callback) {
    // An overlay-priority callback is dispatched before callbacks registered at default priority.
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }
}
