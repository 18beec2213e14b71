/*
 * Maps strings to Uri with Uri.parse and ignores the options. The Object overload casts its input
 * to String.
 */
package unnamed;

import android.net.Uri;

public final class StringToUriMapper implements DataMapper {

    public Uri map(String str, MapOptions options) {
        return Uri.parse(str);
    }

    @Override
    public Object map(Object obj, MapOptions options) {
        return map((String) obj, options);
    }
}
