/*
 * GET request that parses responses together with their cache headers. On delivery it records the
 * headers, status and body in an ErrorListener, then passes the raw response to the BundleSender.
 */
package unnamed;

import java.util.Map;

public final class PlainGetRequest extends AbstractRequest {
    public final BundleSender responseListener;
    public final ErrorListener requestHeaders;

    public PlainGetRequest(String url, Map params, final BundleSender responseListener) {
        super(0, url, new AdDataListener(responseListener));

        this.responseListener = responseListener;
        this.requestHeaders = new ErrorListener(null);

        // Primes the holder with the URL and the GET method, so it already has them when response
        // details are added in deliverResponse.
        requestHeaders.init(url, "GET", null, null);
    }

    @Override
    public final w8l parseNetworkResponse(p8l response) {
        return w8l.zza(response, HeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void deliverResponse(Object obj) {
        p8l networkResponse = (p8l) obj;
        Map headers = networkResponse.zzc;
        int statusCode = networkResponse.zza;
        ErrorListener errorListener = requestHeaders;
        errorListener.setHeaders(headers, statusCode);
        byte[] body = networkResponse.zzb;

        // The body is stored only when ErrorListener allows bodies and one is present. Headers and
        // status are always stored, and they are stored first.
        if (ErrorListener.isBodyAllowed() && body != null) {
            errorListener.setBody(body);
        }

        responseListener.send(networkResponse);
    }
}
