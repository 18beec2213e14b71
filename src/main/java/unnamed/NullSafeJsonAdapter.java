/*
 * Moshi adapter wrapper that handles JSON null itself and passes everything else to the wrapped
 * adapter. The wrapped adapter therefore never sees a null token when reading or a null value when
 * writing.
 */
package unnamed;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class NullSafeJsonAdapter extends JsonAdapter {

    public final JsonAdapter adapter;

    public NullSafeJsonAdapter(JsonAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public JsonAdapter delegate() {
        return this.adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // peek does not consume the token; nextNull then consumes the null and returns null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        return this.adapter.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        this.adapter.toJson(writer, value);
    }

    @Override
    public String toString() {
        return this.adapter + ".nullSafe()";
    }
}
