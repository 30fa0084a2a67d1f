package unnamed;

import java.util.Locale;

/** Stands in for androidx.core's LocaleListCompat built on a platform wrapper. */
public final class LocaleListWrapper {
    public final LocaleListImpl impl;

    public LocaleListWrapper(LocaleListImpl impl) {
        this.impl = impl;
    }

    public int size() {
        return impl.localeList.size();
    }

    public Locale get(int index) {
        return impl.localeList.get(index);
    }
}
