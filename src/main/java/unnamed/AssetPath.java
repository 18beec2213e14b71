/*
 * Wraps one path string in a value type whose equality, hash and text all come from that string.
 * Static *_impl helpers work on the raw string, and the instance methods delegate to them.
 * box_impl and unbox_impl convert between the raw string and the wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AssetPath {
    public final String path;

    public AssetPath(String path) {
        this.path = path;
    }

    public static final AssetPath box_impl(String path) {
        return new AssetPath(path);
    }

    /**
     * Dereferences path so that a null argument throws NullPointerException. It then returns the
     * same string unchanged and builds no wrapper.
     */
    public static String constructor_impl(String path) {
        path.getClass();
        return path;
    }

    public boolean equals(Object other) {
        return equals_impl(this.path, other);
    }

    public final String getPath() {
        return this.path;
    }

    public int hashCode() {
        return hashCode_impl(this.path);
    }

    public String toString() {
        return toString_impl(this.path);
    }

    public final String unbox_impl() {
        return this.path;
    }

    /**
     * Returns true only when obj is an AssetPath whose wrapped string equals str. areEqual also
     * counts two nulls as equal.
     */
    public static boolean equals_impl(String str, Object obj) {
        if (!(obj instanceof AssetPath)) {
            return false;
        }
        return Intrinsics.areEqual(str, ((AssetPath) obj).unbox_impl());
    }

    public static final boolean equals_impl0(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    public static int hashCode_impl(String str) {
        return str.hashCode();
    }

    /**
     * For example, the path "img/a.png" gives "AssetPath(path=img/a.png)".
     */
    public static String toString_impl(String str) {
        return "AssetPath(path=" + str + ')';
    }
}
