/*
 * Lists three capture phases in order and exposes them as Kotlin enum entries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum CapturePhase {
    PRE_CAPTURE, MAIN_CAPTURE, POST_CAPTURE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
};
