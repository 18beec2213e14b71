/*
 * Moshi adapter between JSON numbers and Float. Reading goes through a double and narrows it to
 * float. Writing checks the value for null and passes it to JsonWriter.value.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class FloatJsonAdapter extends ValueAdapter {
    @Override
    public void toJson(JsonWriter jsonWriter, Object value) {
        toJson(jsonWriter, (Float) value);
    }

    @Override
    public Float fromJson(JsonReader jsonReader) {
        // Narrowing can overflow, e.g. 1e39 exceeds the float range and becomes Infinity.
        float nextDouble = (float) jsonReader.nextDouble();
        // Infinite values pass only on a lenient reader; a strict reader throws JsonDataException
        // with the reader's path.
        if (jsonReader.isLenient() || !Float.isInfinite(nextDouble)) {
            return Float.valueOf(nextDouble);
        }
        throw new JsonDataException("JSON forbids NaN and infinities: " + nextDouble + " at path " + jsonReader.getPath());
    }

    public void toJson(JsonWriter jsonWriter, Float value) {
        // getClass throws NullPointerException on a null value, before anything is written.
        value.getClass();
        jsonWriter.value(value);
    }

    @Override
    public String toString() {
        return "JsonAdapter(Float)";
    }
}
