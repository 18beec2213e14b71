/*
 * Contract for fetching a URL synchronously, returning the response or throwing IOException on
 * failure.
 */
package unnamed;

import java.io.IOException;

public interface SyncFetcher {
    HttpResponse3 fetchSync(String url) throws IOException;
}
