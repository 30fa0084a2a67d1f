package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The three request lists are stored as read-only views, while surfaces is stored as passed and
 * stays modifiable through this field.
 */
public final class SessionConfiguration {
    public static final List SUPPORTED_TEMPLATE_TYPES;
    public final CaptureConfig captureConfig;
    public final List captureList;
    public final InputConfiguration inputConfiguration;
    public final List inputList;
    public final ErrorListener stateCallback;
    public final int sessionType;
    public final ArrayList surfaces;
    public final List repeatingList;
    public final OutputConfig sessionTemplate;

    public SessionConfiguration(ArrayList surfaces, ArrayList repeatingList, ArrayList captureList, ArrayList inputList, CaptureConfig captureConfig, ErrorListener stateCallback, InputConfiguration inputConfiguration, int sessionType, OutputConfig sessionTemplate) {
        this.surfaces = surfaces;
        this.repeatingList = Collections.unmodifiableList(repeatingList);
        this.captureList = Collections.unmodifiableList(captureList);
        this.inputList = Collections.unmodifiableList(inputList);
        this.captureConfig = captureConfig;
        this.stateCallback = stateCallback;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
        this.sessionTemplate = sessionTemplate;
    }

    static {
        // Kept in the order 1, 5, 3. Arrays.asList gives a fixed-size list, so add or remove on
        // SUPPORTED_TEMPLATE_TYPES throws.
        int[] values = {1, 5, 3};
        Integer[] boxed = new Integer[3];
        for (int i = 0; i < 3; i++) {
            boxed[i] = Integer.valueOf(values[i]);
        }
        SUPPORTED_TEMPLATE_TYPES = Arrays.asList(boxed);
    }

    /**
     * Everything is empty or null except session type 0 and a capture config holding a copy of the
     * tags, so the default never shares the tag map.
     */
    public static SessionConfiguration createDefault() {
        ArrayList surfaces = new ArrayList();
        ArrayList repeatingList = new ArrayList(0);
        ArrayList captureList = new ArrayList(0);
        ArrayList inputList = new ArrayList(0);
        HashSet surfaceSet = new HashSet(Collections.emptySet());
        MutableConfig options = MutableConfig.create();
        ArrayList validatingList = new ArrayList();
        TagSet tags = MutableTagSet.create();
        Object range = CaptureConfig.f;
        TagSet emptyTags = TagSet.EMPTY;
        return new SessionConfiguration(surfaces, repeatingList, captureList, inputList, new CaptureConfig(new ArrayList(surfaceSet), new ReadOnlyConfig(options), -1, new ArrayList(validatingList), new TagSet(new ArrayMap(tags.tags))), null, null, 0, null);
    }

    /**
     * Each output contributes its a, then every element of its b, in surface order. For example,
     * two outputs whose b lists hold 1 and 2 items give 5 entries. The result is read-only.
     */
    public final List flattenOutputs() {
        ArrayList arrayList = new ArrayList();
        int size = this.surfaces.size();
        for (int i = 0; i < size; i++) {
            OutputConfig output = (OutputConfig) this.surfaces.get(i);
            arrayList.add(output.a);
            Iterator it = output.b.iterator();
            while (it.hasNext()) {
                arrayList.add((DeferrableSurface) it.next());
            }
        }
        return Collections.unmodifiableList(arrayList);
    }
}
