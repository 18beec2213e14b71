/*
 * Rebuilds a parameter object from a saved list of values, read by position, and combines it with
 * a DateSelectionRule and a Locale captured at construction. Case 0 expects five entries. Any
 * other case index expects six, which adds one more leading Long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class ParamsFactoryLambda implements Function1 {
    public final int caseIndex;
    public final DateSelectionRule state;
    public final Locale locale;

    public ParamsFactoryLambda(DateSelectionRule selectableDates, Locale locale, int i) {
        this.caseIndex = i;
        this.state = selectableDates;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        // The leading entries are cast as nullable Longs, so a null there passes through. The two
        // entries that build the IntSpan are null-checked and throw on null. The last entry is
        // unboxed without a check, so a null there throws NullPointerException. A list shorter
        // than expected throws IndexOutOfBoundsException.
        switch (this.caseIndex) {
            case 0:
                List list = (List) obj;
                DateSelectionRule selectableDates = this.state;
                Locale locale = this.locale;
                Intrinsics.checkNotNullParameter(list, "<destruct>");
                Long l = (Long) list.get(0);
                Long l2 = (Long) list.get(1);
                Object companion = IntSpan.Companion;
                Object obj2 = list.get(2);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                int intValue = ((Number) obj2).intValue();
                Object obj3 = list.get(3);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                // For example, [5L, null, 3, 7, 1] gives l=5, l2=null, IntSpan(3, 7) and
                // PickerType.constructor_impl(1). These go to m's constructor together with the
                // captured rule and locale, plus a trailing null.
                return new androidx.compose.material3.m(l, l2, new IntSpan(intValue, ((Number) obj3).intValue()), PickerType.constructor_impl(((Number) list.get(4)).intValue()), selectableDates, locale, null);
            default:
                List list2 = (List) obj;
                DateSelectionRule selectableDates2 = this.state;
                Locale locale2 = this.locale;
                Intrinsics.checkNotNullParameter(list2, "<destruct>");
                Long l3 = (Long) list2.get(0);
                Long l4 = (Long) list2.get(1);
                Long l5 = (Long) list2.get(2);
                Object companion2 = IntSpan.Companion;
                Object obj4 = list2.get(3);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                int intValue2 = ((Number) obj4).intValue();
                Object obj5 = list2.get(4);
                Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                // Same layout shifted by one: [a, b, c, 3, 7, 1] yields three Longs, IntSpan(3, 7)
                // from indexes 3 and 4, and the picker type from index 5.
                return new androidx.compose.material3.o(l3, l4, l5, new IntSpan(intValue2, ((Number) obj5).intValue()), PickerType.constructor_impl(((Number) list2.get(5)).intValue()), selectableDates2, locale2, null);
        }
    }
}
