package unnamed;

import android.os.LocaleList;

/** Stands in for androidx.core's LocaleListPlatformWrapper: wraps the platform LocaleList. */
public final class LocaleListImpl {
    public final LocaleList localeList;

    public LocaleListImpl(LocaleList localeList) {
        this.localeList = localeList;
    }
}
