/*
 * Adapts the platform LocaleList to the LocaleListDelegate interface by passing every call to the
 * wrapped list, including equality, hashing and string form. As a result, two wrappers compare the
 * same way their lists do.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListDelegate {
    public final LocaleList localeList;

    @Override
    public Object getLocaleList() {
        return localeList;
    }

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    /**
     * An out-of-range index follows LocaleList, which returns null instead of throwing.
     */
    @Override
    public Locale get(int index) {
        Locale locale = this.localeList.get(index);
        return locale;
    }

    @Override
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public int size() {
        return this.localeList.size();
    }

    /**
     * Casts without a type check, so an argument that is not a wrapper throws ClassCastException
     * and a null argument throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        Object localeList = ((LocaleListWrapper) obj).getLocaleList();
        return this.localeList.equals(localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }

    @Override
    public int indexOf(Locale locale) {
        return this.localeList.indexOf(locale);
    }

    /**
     * Leaves the matching of the given language tags to the platform list's own first-match rules.
     */
    @Override
    public Locale getFirstMatch(String[] strings) {
        return this.localeList.getFirstMatch(strings);
    }

    @Override
    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }
}
