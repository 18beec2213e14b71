/*
 * Opens data of the getDataClass type from a themed resource id, and later closes it.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ThemedResourceLoader {
    void close(Object data) throws IOException;

    Class<Object> getDataClass();

    Object open(Resources.Theme theme, Resources resources, int id);
}
