/*
 * Writes a "params" object that holds a "firstline" object with the numeric code, followed by the
 * params entries written by ErrorListener.writeMap; for code 3 that begins
 * {"params":{"firstline":{"code":3}.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ParamsJsonWriter implements JsonSerializable {
	public final int code;
	public final Map params;

	public ParamsJsonWriter(int code, Map params) {
		this.code = code;
		this.params = params;
	}

	@Override
	public final void writeTo(JsonWriter writer) throws IOException {
		Object instance = ErrorListener.instance;
		// Starts with a name, so the writer must already be positioned inside an open JSON object.
		writer.name("params").beginObject();
		writer.name("firstline").beginObject();
		writer.name("code").value((long)this.code);
		writer.endObject();
		ErrorListener.writeMap(writer, this.params);
		writer.endObject();
	}
}
