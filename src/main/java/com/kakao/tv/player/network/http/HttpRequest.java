/*
 * Describes one HTTP call (URL, method, headers, form params or a raw body string) and executes it
 * synchronously with HttpURLConnection, returning a Response. It is created through the Builder,
 * which defaults to GET with empty header and param maps. request() adds the User-Agent, copies
 * headers onto the connection, writes a body for POST, PUT and PATCH, logs an equivalent curl
 * command and connects. Form params take precedence over bodyString, both for the bytes sent and
 * for the declared Content-Type. The cancel flag is only stored here, and callers check it.
 */
package com.kakao.tv.player.network.http;

import android.content.Context;
import android.os.Build;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.common.HttpMethod;
import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.PlayerLog;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    /**
     * Shared by all instances and rebuilt by each constructor, so every request sends the last
     * successfully built value.
     */
    private static String userAgent;

    private String url;
    private Map<String, String> headers;
    private Map<String, String> params;
    private String bodyString;
    private HttpMethod method;
    private String tag;
    private Context context;
    private boolean isCanceled = false;

    /**
     * The maps are taken from the Builder by reference, so later changes through addHeader or
     * addHeaders also alter the Builder's map.
     */
    private HttpRequest(Builder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.params = builder.params;
        this.bodyString = builder.bodyString;
        this.method = builder.method;
        this.tag = builder.tag;
        this.context = builder.context;

        // If assembling the agent string throws, the error is logged and the previous static value
        // stays in use; that value may be null.
        try {
            userAgent = System.getProperty("http.agent")
                    + "; Android " + Build.VERSION.RELEASE
                    + "; API " + Build.VERSION.SDK_INT
                    + "; " + Build.MODEL
                    + "; Monet-Android/" + "2.2.3"
                    + "; kakaotv-player; " + (AndroidUtils.isTablet(context) ? "tablet" : "mobile");
        } catch (final Exception e) {
            PlayerLog.e("userAgent를 가져오는 동안 오류가 발생하였습니다.");
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getBodyString() {
        return bodyString;
    }

    public void setBodyString(String bodyString) {
        this.bodyString = bodyString;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        this.isCanceled = canceled;
    }

    /**
     * Params win over bodyString: a non-empty params map is form-encoded and bodyString is
     * ignored. With neither present, the method returns null and no body is written.
     */
    public byte[] getBody() throws UnsupportedEncodingException {
        if (params != null && params.size() > 0) {
            return encodeParameters(params, "UTF-8");
        }

        if (!TextUtils.isEmpty(bodyString)) {
            return bodyString.getBytes("UTF-8");
        }

        return null;
    }

    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            // Each pair is followed by '&', so {a=1, b=x y} yields "a=1&b=x+y&" in map iteration
            // order, including a trailing ampersand.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Only passes the label to PlayerLog.i.
     */
    public void finish(String tag) {
        PlayerLog.i(tag);
    }

    /**
     * Runs on the calling thread and blocks until the response body has been read; URL and network
     * errors surface as IOException.
     */
    public Response request() throws IOException {
        String url = getUrl();

        URL parsedUrl = new URL(url);
        HttpURLConnection connection = openConnections(parsedUrl);
        // The User-Agent is put into this request's own headers map, so it also appears in the
        // logged curl command and stays there for later calls.
        addHeader("User-Agent", userAgent);
        for (String headerName : getHeaders().keySet()) {
            connection.addRequestProperty(headerName, getHeaders().get(headerName));
        }

        // Headers must be set before this step, because writing the body opens the connection and
        // request properties can no longer be added afterwards.
        setConnectionParametersForRequest(connection);
        PlayerLog.i(new StringBuilder()
                        .append("[REQUEST CURL] --> ").append(buildCurlCommand(connection)).toString()
        );
        connection.connect();
        return Response.createResponse(connection);
    }

    /**
     * Produces a log line that approximates the call as curl: the method, the quoted URL, the
     * Content-Type from getBodyContentType, every header in the map, and bodyString as -d when it
     * is non-empty.
     */
    private String buildCurlCommand(HttpURLConnection httpURLConnection) throws IOException {
        StringBuilder curlCommandBuilder = new StringBuilder("curl ");

        curlCommandBuilder.append("-s ");
        curlCommandBuilder.append("-X ");
        curlCommandBuilder.append(httpURLConnection.getRequestMethod());
        curlCommandBuilder.append(" ");

        curlCommandBuilder.append("\"");
        curlCommandBuilder.append(httpURLConnection.getURL().toString());
        curlCommandBuilder.append("\" ");

        curlCommandBuilder.append("-H \"Content-Type: ");
        curlCommandBuilder.append(getBodyContentType());
        curlCommandBuilder.append("\" ");

        if (!headers.isEmpty()) {
            for (String key : headers.keySet()) {
                curlCommandBuilder.append("-H ");
                curlCommandBuilder.append("\"");
                curlCommandBuilder.append(key).append(": ");
                curlCommandBuilder.append(headers.get(key));
                curlCommandBuilder.append("\" ");
            }
        }

        if (!TextUtils.isEmpty(bodyString)) {
            curlCommandBuilder.append("-d ");
            curlCommandBuilder.append("\"");
            // Escapes double quotes so the body stays inside the quoted -d argument, e.g. {"a":1}
            // becomes {\"a\":1}.
            curlCommandBuilder.append(bodyString.replaceAll("\"", "\\\\\""));
            curlCommandBuilder.append("\" ");

        }

        return curlCommandBuilder.toString();
    }

    private void setConnectionParametersForRequest(HttpURLConnection connection) throws IOException {
        // Sets the verb from the HttpMethod. Only POST, PUT and PATCH get a body; other methods
        // send none, and params are not added to the URL here.
        connection.setRequestMethod(getMethod().getRequestMethod());

        switch (getMethod()) {
            case POST:
            case PUT:
            case PATCH:
                addBody(connection);
                break;
            default:
                break;
        }
    }

    private void addBody(HttpURLConnection connection) throws IOException {
        byte[] body = getBody();
        if (body != null) {
            // setDoOutput and the Content-Type must come before getOutputStream, which starts the
            // request; the stream is closed after the single write.
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-Type", getBodyContentType());
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(body);
            out.close();
        }
    }

    private HttpURLConnection openConnections(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // Uses the JVM-wide redirect default for this connection. Both connect and read time out
        // after 5000 ms, and caching is turned off.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        return connection;
    }

    public void addHeaders(Map<String, String> headers) {
        // Merges into the live map and overwrites existing keys. The map must be non-null, which
        // the Builder guarantees.
        this.headers.putAll(headers);
    }

    public void addHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static Builder builder(Context context, String url) {
        return new Builder(context, url);
    }

    /**
     * Form-encoded when getBody() sends params, JSON otherwise.
     */
    public String getBodyContentType() {
        // The JSON type is returned even when no body exists at all.
        if (params != null && params.size() > 0) {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
        return "application/json;charset=utf-8";
    }

    /**
     * Collects request settings through chainable setters, starting with GET and with empty,
     * non-null header and param maps.
     */
    public static final class Builder {

        private String url;
        private Map<String, String> headers = new HashMap<>();
        private Map<String, String> params = new HashMap<>();
        private String bodyString;
        private HttpMethod method = HttpMethod.GET;
        private String tag;
        private Context context;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        /**
         * A non-null map is merged into the existing headers, keeping earlier entries unless keys
         * collide; null clears all headers added so far.
         */
        public Builder headers(@Nullable Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            } else {
                this.headers = new HashMap<>();
            }
            return this;
        }

        /**
         * A null pair is ignored; otherwise header.first maps to header.second, replacing any
         * earlier value for that name.
         */
        public Builder addHeader(Pair<String, String> header) {
            if (header == null) {
                return this;
            }
            if (this.headers == null) {
                this.headers = new HashMap<>();
            }
            this.headers.put(header.first, header.second);
            return this;
        }

        /**
         * Same merge-or-reset rule as headers: passing null discards the params added so far.
         */
        public Builder params(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            } else {
                this.params = new HashMap<>();
            }
            return this;
        }

        public Builder bodyString(String bodyString) {
            this.bodyString = bodyString;
            return this;
        }

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each build constructs a new HttpRequest that shares this Builder's maps and recomputes
         * the shared User-Agent.
         */
        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
