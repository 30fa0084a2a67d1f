/*
 * Holds the setup for a camera capture session: output configurations, lists for repeating,
 * capture and input requests, a capture configuration, an error listener, an optional
 * InputConfiguration, a session type and an optional postview output. createDefault fills it with
 * empty lists, a default capture configuration, the regular session type and nulls. flattenOutputs
 * expands the outputs into one flat list of surfaces. SUPPORTED_TEMPLATE_TYPES is built once, when
 * the class loads.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The three request lists are stored as read-only views, while outputConfigs is stored as passed
 * and stays modifiable through this field.
 */
public final class SessionConfiguration {
    /**
     * Holds the preview, zero-shutter-lag and record template ids in a fixed-size list from
     * Arrays.asList, so it cannot grow or shrink.
     */
    public static final List SUPPORTED_TEMPLATE_TYPES;
    public final CaptureConfig captureConfig;
    public final List captureList;
    public final InputConfiguration inputConfiguration;
    public final List inputList;
    public final ErrorListener errorListener;
    public final int sessionType;
    public final ArrayList outputConfigs;
    public final List repeatingList;
    public final OutputConfig postviewOutputConfig;

    public SessionConfiguration(ArrayList outputConfigs, ArrayList repeatingList, ArrayList captureList, ArrayList inputList, CaptureConfig captureConfig, ErrorListener errorListener, InputConfiguration inputConfiguration, int sessionType, OutputConfig postviewOutputConfig) {
        // Stored without a copy, unlike the three lists below, so later changes to the caller's
        // list show through this field.
        this.outputConfigs = outputConfigs;
        this.repeatingList = Collections.unmodifiableList(repeatingList);
        this.captureList = Collections.unmodifiableList(captureList);
        this.inputList = Collections.unmodifiableList(inputList);
        this.captureConfig = captureConfig;
        this.errorListener = errorListener;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
        this.postviewOutputConfig = postviewOutputConfig;
    }

    static {
        int[] values = {CameraDevice.TEMPLATE_PREVIEW, CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG, CameraDevice.TEMPLATE_RECORD};
        Integer[] boxed = new Integer[3];
        for (int i = 0; i < 3; i++) {
            // Each int is boxed so that Arrays.asList yields a list of three Integer elements, not
            // a single int array.
            boxed[i] = Integer.valueOf(values[i]);
        }
        SUPPORTED_TEMPLATE_TYPES = Arrays.asList(boxed);
    }

    public static SessionConfiguration createDefault() {
        ArrayList outputConfigs = new ArrayList();
        ArrayList repeatingList = new ArrayList(0);
        ArrayList captureList = new ArrayList(0);
        ArrayList inputList = new ArrayList(0);
        // The surfaces start from an empty set, so the surface list given to CaptureConfig is
        // empty.
        HashSet surfaceSet = new HashSet(Collections.emptySet());
        MutableConfig options = MutableConfig.create();
        ArrayList validatingList = new ArrayList();
        TagSet tags = MutableTagSet.create();
        // The default capture configuration gets no surfaces, read-only options over a freshly
        // created MutableConfig, template value -1, an empty list, and tags copied into a new
        // ArrayMap. errorListener, inputConfiguration and postviewOutputConfig are null, and the
        // session type is SESSION_REGULAR.
        return new SessionConfiguration(outputConfigs, repeatingList, captureList, inputList, new CaptureConfig(new ArrayList(surfaceSet), new ReadOnlyConfig(options), -1, new ArrayList(validatingList), new TagSet(new ArrayMap(tags.tags))), null, null, android.hardware.camera2.params.SessionConfiguration.SESSION_REGULAR, null);
    }

    /**
     * Each output contributes its surface, then every element of its sharedSurfaces, in surface
     * order. For example, two outputs whose sharedSurfaces lists hold 1 and 2 items give 5 entries.
     * The result is read-only.
     */
    public final List flattenOutputs() {
        ArrayList surfaces = new ArrayList();
        int size = this.outputConfigs.size();
        // Outputs are visited by index, so the flattened order follows outputConfigs.
        for (int i = 0; i < size; i++) {
            OutputConfig output = (OutputConfig) this.outputConfigs.get(i);
            surfaces.add(output.surface);
            Iterator it = output.sharedSurfaces.iterator();
            while (it.hasNext()) {
                surfaces.add((DeferrableSurface) it.next());
            }
        }
        return Collections.unmodifiableList(surfaces);
    }
}
