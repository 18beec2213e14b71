/*
 * Reads one value from a Lottie JsonReader, given a float multiplier; each implementation chooses
 * the result type.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float multiplier);
}
