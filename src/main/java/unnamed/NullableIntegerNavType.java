/*
 * A navigation argument type for an Integer that may be null. A null value is stored as an
 * explicit null entry in the Bundle, and a key that is absent or holds null reads back as null.
 * Non-null values, and any string other than "null", go through the plain integer type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class NullableIntegerNavType extends NavTypeBase {
    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (Integer) value);
    }

    @Override
    public Integer get(Bundle bundle, String key) {
        bundle = ComposeHelpers.requireBundle(bundle, key, bundle);
        if (BundleImpl.contains_impl(bundle, key) && !BundleImpl.isNull_impl(bundle, key)) {
            return BundleImpl.getInt_impl(bundle, key);
        }
        return null;
    }

    @Override
    public String getName() {
        return "integer_nullable";
    }

    @Override
    public Integer parseValue(String value) {
        value.getClass();
        // The literal string "null" parses to null; any other text, such as "42", goes to the
        // integer type's parser.
        if (!Intrinsics.areEqual(value, "null")) {
            return (Integer) NavTypeBase.IntType.parseValue(value);
        }
        return null;
    }

    public void put(Bundle bundle, String key, Integer value) {
        bundle.getClass();
        key.getClass();
        if (value == null) {
            Bundle bundle2 = BundleWrapper2.constructor_impl(bundle);
            BundleWrapper2.putNull_impl(bundle2, key);
        } else {
            NavTypeBase.IntType.put(bundle, key, value);
        }
    }

    public NullableIntegerNavType(boolean nullableAllowed) {
        super(nullableAllowed);
    }
}
