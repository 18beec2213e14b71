/*
 * A predicate over string keys that returns true when the key is absent from the bundle, checked
 * through BundleReader. Both values of type do the same key lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import kotlin.text.Regex;

public final class StringFilterPredicate implements Function1 {
    public final int type;
    public final Bundle bundle;

    public StringFilterPredicate(int i, Bundle bundle) {
        this.type = i;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Regex regex = RegexPatterns.pattern;
                // getClass on a null key throws NullPointerException before the lookup.
                str.getClass();
                containsKey = BundleReader.contains_impl(BundleReader.constructor_impl(this.bundle), str);
                break;
            default:
                String str2 = (String) obj;
                str2.getClass();
                containsKey = BundleReader.contains_impl(BundleReader.constructor_impl(this.bundle), str2);
                break;
        }
        // The result is negated: a key present in the bundle gives false, and a missing key gives
        // true.
        return Boolean.valueOf(!containsKey);
    }
}
