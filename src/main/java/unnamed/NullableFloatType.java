/*
 * Bundle-backed float type that allows null. Reading gives null when the key is missing or holds
 * null, and parsing maps the text "null" to null. Writing stores an explicit null, or hands
 * non-null values to the plain float type.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NullableFloatType extends NullableType {
    public NullableFloatType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public String getName() {
        return "float_nullable";
    }

    @Override
    public Float get(Bundle bundle, String key) {
        // The bundle goes through a checked helper first, and a float is returned only if the key
        // exists and is not null.
        bundle = BundleHelpers.checkedBundle(bundle, key, bundle);
        boolean containsKey = BundleReader.contains_impl(bundle, key);
        if (containsKey && !BundleReader.isNull_impl(bundle, key)) {
            return Float.valueOf(BundleReader.getFloat_impl(bundle, key));
        } else {
            return null;
        }
    }

    @Override
    public Float parseValue(String value) {
        if (Intrinsics.areEqual(value, "null")) {
            return null;
        }
        // Any other text is left to the plain float parser.
        return (Float) FloatType.parseValue(value);
    }

    public void put(Bundle bundle, String key, Float value) {
        if (value == null) {
            BundleWriter.putNull_impl(BundleWriter.constructor_impl(bundle), key);
        } else {
            FloatType.put(bundle, key, value);
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // Untyped entry point; a value that is not a Float fails with a ClassCastException, while
        // null is stored as an explicit null.
        this.put(bundle, key, (Float) value);
    }
}
