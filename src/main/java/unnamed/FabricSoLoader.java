/*
 * Loads the native fabricjni library at most once, wrapping the load in a trace section and React
 * start and end markers.
 */
package unnamed;

import android.os.Trace;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.soloader.SoLoader;

public abstract class FabricSoLoader {
   public static volatile boolean loaded;

   public static final void loadFabricLibrary() {
      // A quick exit skips tracing and markers on repeat calls.
      if (loaded) {
         return;
      }

      Trace.beginSection(TraceLabels.sectionName("FabricSoLoader"));
      ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_START);
      SoLoader.loadLibrary("fabricjni");
      ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_END);
      Trace.endSection();
      // The flag is set only after loadLibrary returns, so a load that throws leaves it false and
      // a later call tries again.
      loaded = true;
   }
}
