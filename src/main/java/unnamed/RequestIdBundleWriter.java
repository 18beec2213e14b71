/*
 * Writes a fixed request id into a Bundle under "request_id"; the argument must be a Bundle, or
 * the cast throws.
 */
package unnamed;

import android.os.Bundle;

public final class RequestIdBundleWriter implements BundleWriter {

    public final String requestId;
    
    public RequestIdBundleWriter(String requestId) {
        this.requestId = requestId;
    }

    @Override // unnamed.BundleWriter
    public final void write(Object obj) {
        ((Bundle) obj).putString("request_id", requestId);
    }
}
