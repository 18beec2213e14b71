/*
 * Serialises an HTTP request's URI, method, headers and optional body into a JSON "params" object.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class HttpRequestJsonWriter implements JsonSerializable {
    public final String uri;

    public final String method;

    public final Map headers;

    public final byte[] body;

    public HttpRequestJsonWriter(String uri, String method, Map headers, byte[] body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object defaultListener = ErrorListener.DEFAULT;
        // The writer must be at a point where a name may follow; the output nests uri and verb
        // under firstline, then the header entries written by ErrorListener.writeHeaders.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(this.uri);
        jsonWriter.name("verb").value(this.method);
        jsonWriter.endObject();
        ErrorListener.writeHeaders(jsonWriter, this.headers);
        // A null body leaves out the body key entirely; otherwise the bytes pass through
        // ByteEncoder.encode first.
        if (this.body != null) {
            jsonWriter.name("body").value(ByteEncoder.encode(this.body));
        }
        jsonWriter.endObject();
    }
}
