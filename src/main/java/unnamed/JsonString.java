/*
 * Wraps a JSON string as a JsonValue in Kotlin inline-class style. The static _impl methods work
 * on the raw string, and the instance methods delegate to them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonString implements JsonValue {
    public final String jsonString;

    public JsonString(String str) {
        jsonString = str;
    }

    public static String constructor_impl(String str) {
        // getClass throws NullPointerException on null, so null is rejected.
        str.getClass();
        return str;
    }

    public static final boolean equals_impl0(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    public static int hashCode_impl(String str) {
        return str.hashCode();
    }

    public static String toString_impl(String str) {
        return StringFormat.format("JsonString(jsonString=", str, ")");
    }

    public static final JsonString box_impl(String str) {
        return new JsonString(str);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(jsonString, obj);
    }

    public final String getJsonString() {
        return jsonString;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(jsonString);
    }

    @Override
    public String toString() {
        return toString_impl(jsonString);
    }

    public final String unbox_impl() {
        return jsonString;
    }

    /**
     * Equality requires another JsonString with an equal string. A plain String with the same text
     * is not equal.
     */
    public static boolean equals_impl(String str, Object obj) {
        if (!(obj instanceof JsonString)) {
            return false;
        }
        if (!Intrinsics.areEqual(str, ((JsonString) obj).unbox_impl())) {
            return false;
        }
        return true;
    }
}
