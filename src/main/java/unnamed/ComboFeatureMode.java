/*
 * Selects running without the feature combo, with it, or first without and then with it.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum ComboFeatureMode {
    WITHOUT_FEATURE_COMBO,
    WITH_FEATURE_COMBO,
    WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;

    private static final EnumEntries<ComboFeatureMode> $ENTRIES =
            new EnumEntriesList(values());
}
