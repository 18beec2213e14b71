/*
 * Reads colors, points and floats from a streaming JsonReader, accepting several encodings of the
 * same value. The point readers scale both coordinates by the caller's factor. readPoints relies
 * on readPoint's number case to read inside an array that readPoints has already opened.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public abstract class JsonParserUtils {
    /**
     * selectName returns index 0 for x and index 1 for y in readPoint.
     */
    public static final NameOptions POINT_NAMES = NameOptions.of("x", "y");

    public static int readColor(JsonReader reader) {
        reader.beginArray();
        // Components are 0–1 fractions truncated to 0–255: [1, 0.5, 0] gives red 255, green 127,
        // blue 0.
        int red = (int) (reader.nextDouble() * 255.0);
        int green = (int) (reader.nextDouble() * 255.0);
        int blue = (int) (reader.nextDouble() * 255.0);
        // Any fourth component, such as alpha, is skipped, so the result is always fully opaque.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF readPoint(JsonReader reader, float f) {
        switch (reader.peek()) {
            // Expects the caller to have opened the array already; the remaining values are
            // skipped, but the array is left open for the caller to end.
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * f, y * f);
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * f, y * f);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                float x = 0.0f;
                float y = 0.0f;
                while (reader.hasNext()) {
                    int selectName = reader.selectName(POINT_NAMES);
                    // Unknown keys have their name and value skipped. A missing key leaves its
                    // coordinate at 0, so {"x":2} with factor 3 gives (6, 0).
                    if (selectName != 0) {
                        if (selectName != 1) {
                            reader.skipName();
                            reader.skipValue();
                            continue;
                        }
                        y = JsonParserUtils.readFloat(reader);
                        continue;
                    }
                    x = JsonParserUtils.readFloat(reader);
                }
                reader.endObject();
                return new PointF(x * f, y * f);
            }
            default: {
                // Any other token yields null, so readPoints can add null entries.
                Logger3.unexpected(reader.peek(), "Unknown point starts with ");
                return null;
            }
        }
    }

    public static ArrayList readPoints(JsonReader reader, float f) {
        ArrayList arrayList = new ArrayList<>();
        reader.beginArray();
        // Stops at the first element that is not an array; for [[1,2],[3,4]] with factor 1 the
        // result is (1,2) and (3,4).
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            arrayList.add(JsonParserUtils.readPoint(reader, f));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    public static float readFloat(JsonReader reader) {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER: {
                return (float) reader.nextDouble();
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                // Only the first element of the array is used, so [5, 9] reads as 5.
                float f = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return f;
            }
            default: {
                // Other tokens are not consumed, and the result is 0.
                Diagnostics.warn(token, "Unknown value for token of type ");
                return 0.0f;
            }
        }
    }
}
