/*
 * Fluent builder that takes a Context and a name, then produces a ClientInstance.
 */
package unnamed;

import android.content.Context;

public interface ClientBuilder2 {
    ClientInstance build();

    ClientBuilder2 withContext(Context context);

    ClientBuilder2 withName(String str);
}
