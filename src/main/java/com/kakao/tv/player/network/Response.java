/*
 * Snapshot of an HTTP exchange: createResponse reads the status code, flattens the header fields
 * and drains the whole body into memory from an HttpURLConnection. The body comes from the normal
 * stream for codes below 400 and from the error stream otherwise. This keeps error payloads
 * readable for callers that parse error bodies.
 */
package com.kakao.tv.player.network;

import android.text.TextUtils;

import com.kakao.tv.player.utils.PlayerLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Response {
    private int statusCode;
    private Map<String, String> header = new HashMap<String, String>();
    private byte[] body;

    private Response(int statusCode, Map<String, String> header, byte[] body) {
        this.statusCode = statusCode;
        this.header = header;
        this.body = body;
    }

    public static Response createResponse(HttpURLConnection connection) throws IOException {
        if (connection == null) {
            throw new NullPointerException("HttpURLConnection must not be null!");
        }

        final int statusCode;
        try {
            statusCode = connection.getResponseCode();
        } catch (final IOException e) {
            // When reading the status throws an IOException whose message mentions an
            // authentication challenge, the response is still built with status 401 and whatever
            // headers and body can be read; any other IOException propagates.
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("authentication challenge")) {
                return new Response(401, readHeader(connection), readBody(connection));
            } else {
                throw e;
            }
        }

        return new Response(statusCode, readHeader(connection), readBody(connection));
    }

    /**
     * Header 정보를 읽는다.
     *
     * @param conn HttpURLConnection
     * @return Map
     */
    private static Map<String, String> readHeader(HttpURLConnection conn) {
        if (conn == null) {
            return new HashMap<String, String>();
        }

        Map<String, List<String>> headers = conn.getHeaderFields();

        if (headers == null || headers.size() == 0) {
            return new HashMap<String, String>();
        }

        Map<String, String> result = new HashMap<String, String>();
        for (String key : headers.keySet()) {
            // Skips the entry with no name, which HttpURLConnection uses for the status line, and
            // skips a literal "null" key.
            if (TextUtils.isEmpty(key) || TextUtils.equals("null", key)) {
                continue;
            }
            List<String> headerValue = headers.get(key);

            // Multiple values for one header are joined with " : ", so values ["a", "b"] become "a
            // : b".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < headerValue.size(); i++) {
                if (i != 0) {
                    builder.append(" : ");
                }
                builder.append(headerValue.get(i));
            }
            result.put(key, builder.toString());
        }

        return result;
    }

    private static byte[] readBody(HttpURLConnection urlConnection) throws IOException {
        if (urlConnection == null) {
            return new byte[0];
        }
        final InputStream in = getInputStream(urlConnection);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;

            // Copies in 1024-byte chunks until read returns -1, so the whole body is buffered in
            // memory.
            while (true) {
                n = in.read(buf, 0, buf.length);
                if (n == -1) {
                    break;
                }
                bos.write(buf, 0, n);
            }

            return bos.toByteArray();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ignored) {
                }
            }
        }
    }

    private static InputStream getInputStream(HttpURLConnection connection) {
        try {
            // Codes of 400 and above have no readable input stream, so the error stream is used,
            // with an empty stream when it is null.
            if (connection.getResponseCode() < 400) {
                return connection.getInputStream();
            }

            final InputStream errorStream = connection.getErrorStream();
            return errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0]);
        } catch (final IOException e) {
            // An IOException is only logged and turns into an empty body instead of failing the
            // response.
            PlayerLog.e(e);
        }

        return new ByteArrayInputStream(new byte[0]);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyString() {
        // Decodes with the platform default charset; a null body yields an empty string.
        return body == null ? "" : new String(body, 0, body.length);
    }
}
