/*
 * Wraps an asset name string in the style of a Kotlin value class used as a CompositionSpec. The
 * static *_impl methods work on the raw string, and the instance equals, hashCode and toString
 * pass the held field to them, so a boxed and an unboxed name compare, hash and print the same
 * way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AssetName implements CompositionSpec {
    public final String assetName;

    public AssetName(String assetName) {
        this.assetName = assetName;
    }

    public static final AssetName box_impl(String assetName) {
        return new AssetName(assetName);
    }

    /**
     * Rejects a null name through getClass and returns the string unchanged; no wrapper object is
     * made.
     */
    public static String constructor_impl(String assetName) {
        assetName.getClass();
        return assetName;
    }

    /**
     * Returns true only when the other object is an AssetName with an equal unboxed string; a
     * plain String with the same text does not match.
     */
    public static boolean equals_impl(String assetName, Object other) {
        if (!(other instanceof AssetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetName, ((AssetName) other).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(String assetName, String other) {
        return Intrinsics.areEqual(assetName, other);
    }

    /**
     * Throws NullPointerException for a null name, since it calls hashCode on the string itself.
     */
    public static int hashCode_impl(String assetName) {
        return assetName.hashCode();
    }

    /**
     * Joins a fixed prefix, the name and a closing parenthesis, so "logo" prints as
     * Asset(assetName=logo).
     */
    public static String toString_impl(String assetName) {
        return StringFormat.concat("Asset(assetName=", assetName, ")");
    }

    @Override
    public boolean equals(Object o) {
        return equals_impl(assetName, o);
    }

    public final String getAssetName() {
        return assetName;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(assetName);
    }

    @Override
    public String toString() {
        return toString_impl(assetName);
    }

    public final String unbox_impl() {
        return assetName;
    }
}
