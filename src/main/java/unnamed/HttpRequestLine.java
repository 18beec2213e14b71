/*
 * Builds an HTTP/1.1 request line such as "GET /a?x=1 HTTP/1.1" from an OkHttp request.
 */
package unnamed;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class HttpRequestLine {
    public static final HttpRequestLine INSTANCE = new HttpRequestLine();

    public final String get(Request request, Proxy.Type proxyType) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method());
        sb.append(' ');
        HttpRequestLine httpRequestLine = INSTANCE;
        if (!request.isHttps() && proxyType == Proxy.Type.HTTP) {
            sb.append(request.url());
        } else {
            sb.append(httpRequestLine.requestPath(request.url()));
        }
        sb.append(" HTTP/1.1");
        return sb.toString();
    }

    public final String requestPath(HttpUrl url) {
        String strEncodedPath = url.encodedPath();
        String strEncodedQuery = url.encodedQuery();
        // Without a query the path is returned on its own, for example /a/b; otherwise the result
        // is /a/b?x=1.
        if (strEncodedQuery == null) {
            return strEncodedPath;
        }
        return strEncodedPath + "?" + strEncodedQuery;
    }
}
