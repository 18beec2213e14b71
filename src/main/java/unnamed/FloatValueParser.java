/*
 * Singleton parser that reads one float from a Lottie JSON reader and multiplies it by the scale;
 * for example, 2.5 with scale 2 gives 5.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FloatValueParser implements ValueParser {
   public static final FloatValueParser INSTANCE;

   @Override
   public Float parse(JsonReader reader, float scale) {
      return JsonParserUtils.readFloat(reader) * scale;
   }

   static {
      FloatValueParser instance = new FloatValueParser();
      INSTANCE = instance;
   }
}
