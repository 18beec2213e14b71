/*
 * Parses a JSON point scaled by a factor. Array and object forms go to a helper, two bare numbers
 * are read directly, and any other token is reported and yields null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PointFValueParser implements JsonValueParser {
    public static final PointFValueParser INSTANCE = new PointFValueParser();

    @Override
    public PointF parse(JsonReader reader, float scale) {
        PointF point;
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonParserUtils.readPoint(reader, scale);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonParserUtils.readPoint(reader, scale);
        }
        if (token == JsonReader.Token.NUMBER) {
            // Reads x then y, each multiplied by scale, so 3 and 4 with scale 2 give (6, 8). Any
            // further values at this level are then skipped.
            point = new PointF((float) reader.nextDouble() * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        Diagnostics.reportInvalid(token, "Cannot convert json to point. Next token is ");
        return null;
    }
}
