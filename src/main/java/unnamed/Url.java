package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Url implements UrlValue {
    public final String url;

    public Url(String str) {
        this.url = str;
    }

    public static final Url box_impl(String str) {
        return new Url(str);
    }

    public static String constructor_impl(String url) {
        // Rejects null with NullPointerException and otherwise returns the string unchanged.
        url.getClass();
        return url;
    }

    public static boolean equals_impl(String str, Object other) {
        if (!(other instanceof Url)) {
            return false;
        }
        return Intrinsics.areEqual(str, ((Url) other).unbox_impl());
    }

    public static final boolean equals_impl0(String p1, String p2) {
        return Intrinsics.areEqual(p1, p2);
    }

    public static int hashCode_impl(String str) {
        return str.hashCode();
    }

    public static String toString_impl(String str) {
        return StringFormat.concat("Url(url=", str, ")");
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.url, obj);
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.url);
    }

    @Override
    public String toString() {
        return toString_impl(this.url);
    }

    public final String unbox_impl() {
        return this.url;
    }
}
