/*
 * Builds animatable value wrappers from Lottie JSON. Each method hands the reader to
 * KeyframeListParser together with a value parser for the type and a scale factor. Point values,
 * and float values by default, are multiplied by IoUtils.dpScale(); integer and scale values use
 * 1.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class LottieValueParser {
    public static ListKeyframeAnimation parseIntegerValue(JsonReader reader, CacheResult composition) {
        return new ListKeyframeAnimation(KeyframeListParser.parse(reader, composition, 1.0f, IntegerValueParser.INSTANCE, false));
    }

    public static PointValue parseDpValue(JsonReader reader, CacheResult composition) {
        // Only the point parser is called with true as the last argument to KeyframeListParser.
        return new PointValue(KeyframeListParser.parse(reader, composition, IoUtils.dpScale(), PointFParser2.INSTANCE, true));
    }

    public static ShapeKeyframeAnimation parseFloat(JsonReader reader, CacheResult composition) {
        // The two-argument form always applies the density scale; call the three-argument form
        // with false to keep raw values.
        return LottieValueParser.parseFloat(reader, composition, true);
    }

    public static ShapeKeyframeAnimation parseFloat(JsonReader reader, CacheResult composition, boolean applyDpScale) {
        return new ShapeKeyframeAnimation(KeyframeListParser.parse(reader, composition, (applyDpScale ? IoUtils.dpScale() : 1.0f), FloatValueParser.INSTANCE, false));
    }

    public static ScaleValue parseScaleValue(JsonReader reader, CacheResult composition) {
        return new ScaleValue(KeyframeListParser.parse(reader, composition, 1.0f, ScaleValueParser.INSTANCE, false));
    }
}
