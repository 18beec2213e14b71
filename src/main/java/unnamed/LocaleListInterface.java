/*
 * Read-only view of an ordered list of locales that supports lookup by index, first-match search,
 * emptiness and size checks, and export as language tags.
 */
package unnamed;

import java.util.Locale;

public interface LocaleListInterface {
    Locale get(int i);

    Locale getFirstMatch(String[] strArr);

    Object getLocaleList();

    int indexOf(Locale locale);

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
