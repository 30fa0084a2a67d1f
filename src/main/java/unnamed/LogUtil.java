/*
 * Logging helpers that write only when the tag is loggable at that level; logDebug always uses the
 * "SoLoader" tag.
 */
package unnamed;

import android.util.Log;

public abstract class LogUtil {
  public static void logDebug(String msg) {
    if (Log.isLoggable("SoLoader", Log.DEBUG))
      Log.d("SoLoader", msg);
  }

  public static void logVerbose(String tag, String msg) {
    if (Log.isLoggable(tag, Log.VERBOSE))
      Log.v(tag, msg);
  }
}
