/*
 * Parses one Lottie text animator JSON object into a TextRangeResult that holds a range selector
 * from key "s" and animated properties from key "a". Each nested object is read key by key through
 * a name table, unknown keys are skipped, and keyframe values are handed to LottieValueParser
 * along with cacheResult, which also collects warnings. The reader must be positioned at the start
 * of the object, because the method calls beginObject first and endObject last.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import com.airbnb.lottie.model.content.TextRangeUnits;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.Collections;

public abstract class TextRangeParser {
    /**
     * Each table maps key names to indexes by their position, and the switch cases below depend on
     * that order. Reordering the names changes which field each key fills.
     */
    public static final Options ANIMATOR_NAMES = Options.of("s", "a");
    public static final Options RANGE_NAMES = Options.of("s", "e", "o", "r");
    public static final Options TEXT_RANGE_NAMES = Options.of("fc", "sc", "sw", "t", "o");

    public static TextRangeResult parse(JsonReader reader, CacheResult cacheResult) {
        TextAnimatorProperties textAnimatorProperties;
        // Both results start as null and stay null when their key is absent, so a TextRangeResult
        // may hold a null selector or null properties. If a key appears twice, the last occurrence
        // wins.
        TextRangeSelector textRangeSelector = null;
        reader.beginObject();
        TextAnimatorProperties textAnimatorProperties2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(ANIMATOR_NAMES);
            if (selectName == 0) {
                reader.beginObject();
                KeyframeValue keyframeValue2 = null;
                KeyframeValue keyframeValue3 = null;
                KeyframeValue keyframeValue4 = null;
                TextRangeUnits textRangeUnits2 = null;
                while (reader.hasNext()) {
                    // The indexes follow RANGE_NAMES: 0 is "s", 1 is "e", 2 is "o" and 3 is "r".
                    // Any other result falls to the default branch.
                    switch (reader.selectName(RANGE_NAMES)) {
                        case 0:
                            keyframeValue2 = LottieValueParser.parseScaleValue(reader, cacheResult);
                            break;
                        case 1:
                            keyframeValue3 = LottieValueParser.parseScaleValue(reader, cacheResult);
                            break;
                        case 2:
                            keyframeValue4 = LottieValueParser.parseScaleValue(reader, cacheResult);
                            break;
                        case 3:
                            int nextInt = reader.nextInt();
                            // Unit code 1 maps to PERCENT and 2 maps to INDEX. Any other number,
                            // such as 3, records a warning and falls back to INDEX.
                            if (nextInt == 1 || nextInt == 2) {
                                textRangeUnits2 = nextInt == 1 ? TextRangeUnits.PERCENT : TextRangeUnits.INDEX;
                                break;
                            }
                            cacheResult.addWarning("Unsupported text range units: " + nextInt);
                            textRangeUnits2 = TextRangeUnits.INDEX;
                            break;
                        default:
                            // An unmatched name is skipped together with its value, so the reader
                            // stays aligned on the next key.
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // When only an end value is given, the start defaults to a single constant
                // keyframe of 0. When both are missing, both stay null.
                if (keyframeValue2 == null && keyframeValue3 != null) {
                    keyframeValue2 = new KeyframeValue(Collections.singletonList(new Keyframe(Integer.valueOf(0))));
                }
                // Units stay null when the "r" key is absent.
                textRangeSelector = new TextRangeSelector(keyframeValue2, keyframeValue3, keyframeValue4, textRangeUnits2);
            } else if (selectName != 1) {
                reader.skipName();
                reader.skipValue();
            } else {
                reader.beginObject();
                ListKeyframeAnimation listKeyframeAnimation = null;
                ListKeyframeAnimation listKeyframeAnimation2 = null;
                ShapeKeyframeAnimation shapeKeyframeAnimation = null;
                ShapeKeyframeAnimation shapeKeyframeAnimation2 = null;
                KeyframeValue keyframeValue6 = null;
                while (reader.hasNext()) {
                    // The indexes follow TEXT_RANGE_NAMES: "fc" and "sc" go through
                    // parseIntegerValue, "sw" and "t" through parseFloat, and "o" through
                    // parseScaleValue.
                    switch (reader.selectName(TEXT_RANGE_NAMES)) {
                        case 0:
                            listKeyframeAnimation = LottieValueParser.parseIntegerValue(reader, cacheResult);
                            break;
                        case 1:
                            listKeyframeAnimation2 = LottieValueParser.parseIntegerValue(reader, cacheResult);
                            break;
                        case 2:
                            shapeKeyframeAnimation = LottieValueParser.parseFloat(reader, cacheResult);
                            break;
                        case 3:
                            shapeKeyframeAnimation2 = LottieValueParser.parseFloat(reader, cacheResult);
                            break;
                        case 4:
                            keyframeValue6 = LottieValueParser.parseScaleValue(reader, cacheResult);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                textAnimatorProperties = new TextAnimatorProperties(listKeyframeAnimation, listKeyframeAnimation2, shapeKeyframeAnimation, shapeKeyframeAnimation2, keyframeValue6);
                textAnimatorProperties2 = textAnimatorProperties;
            }
        }
        reader.endObject();
        textAnimatorProperties = textAnimatorProperties2;
        return new TextRangeResult(textAnimatorProperties, textRangeSelector);
    }
}
