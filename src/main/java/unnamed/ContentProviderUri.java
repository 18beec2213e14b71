/*
 * Wraps an android.net.Uri as a ContentSource value whose equality, hash code and text all come
 * from the wrapped uri. The static *_impl helpers hold that logic for a bare Uri, and the instance
 * methods delegate to them, so the boxed and unboxed forms give the same answers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ContentProviderUri implements ContentSource {
    public final Uri uri;

    public ContentProviderUri(Uri uri) {
        this.uri = uri;
    }

    public static final ContentProviderUri box_impl(Uri uri) {
        return new ContentProviderUri(uri);
    }

    public static Uri constructor_impl(Uri uri) {
        // Calling getClass on the argument throws NullPointerException for a null uri before it is
        // returned.
        uri.getClass();
        return uri;
    }

    public static boolean equals_impl(Uri uri, Object obj) {
        // Only another ContentProviderUri can be equal; a bare Uri passed as obj returns false
        // even when it matches the wrapped one.
        return (obj instanceof ContentProviderUri) && Intrinsics.areEqual(uri, ((ContentProviderUri) obj).unbox_impl());
    }

    public static final boolean equals_impl0(Uri uri, Uri uri2) {
        return Intrinsics.areEqual(uri, uri2);
    }

    public static int hashCode_impl(Uri uri) {
        return uri.hashCode();
    }

    public static String toString_impl(Uri uri) {
        return "ContentProvider(uri=" + uri + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.uri, obj);
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.uri);
    }

    @Override
    public String toString() {
        return toString_impl(this.uri);
    }

    public final Uri unbox_impl() {
        return this.uri;
    }
}
