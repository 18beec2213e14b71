/*
 * Reads a color from JSON as three or four numbers, either wrapped in an array or bare, and packs
 * them into an Android ARGB int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ColorParser2 implements ValueParser<Integer> {
  public static final ColorParser2 INSTANCE = new ColorParser2();

  @Override public Integer parse(JsonReader reader, float scale) {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    // Alpha is optional, and when absent it defaults to 1.0, which the scaling below turns into
    // 255.
    double a = reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : 1.0;
    if (isArray) {
      reader.endArray();
    }
    // When r, g and b are all at most 1 they are treated as normalized and scaled, so r=1, g=0.5
    // gives 255 and 127 after truncation, and alpha is scaled only if it is also at most 1.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
