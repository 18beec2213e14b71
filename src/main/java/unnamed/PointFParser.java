/*
 * Parses a point given as two numbers, bare or inside a JSON array, into a ScaleXY, skipping any
 * further array elements.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFParser implements ValueParser {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override
  public ScaleXY parse(JsonReader reader, float scale)
    throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }
    // Values are percentages: [50, 200] with scale 2 gives (1.0, 4.0).
    return new ScaleXY((x / 100) * scale, (y / 100) * scale);
  }
}
