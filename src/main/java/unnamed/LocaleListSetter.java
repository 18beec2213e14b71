/*
 * Singleton that copies a LocaleSet into EditorInfo.hintLocales as a platform LocaleList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class LocaleListSetter {
    public static final int $stable = 0;
    public static final LocaleListSetter INSTANCE = new LocaleListSetter();

    public final void setHintLocales(EditorInfo info, LocaleSet locales) {
        // A set equal to the empty LocaleSet clears hintLocales to null rather than storing an
        // empty LocaleList.
        if (Intrinsics.areEqual(locales, LocaleSet.Companion.getEmpty())) {
            info.hintLocales = null;
        } else {
            // Pre-sized from collectionSizeOrDefault, with 10 as the fallback, then filled with
            // each item's platform Locale in iteration order.
            Collection result = new ArrayList(CollectionHelper.collectionSizeOrDefault(locales, 10));
            for (LocaleItem localeItem : locales) {
                result.add(localeItem.getPlatformLocale());
            }
            Locale[] localeArr = (Locale[]) result.toArray(new Locale[0]);
            // The copied array feeds the varargs LocaleList constructor. For example, two items
            // produce a two-entry LocaleList in the same order.
            Locale[] localeArr2 = (Locale[]) Arrays.copyOf(localeArr, localeArr.length);
            info.hintLocales = new LocaleList(localeArr2);
        }
    }
}
