/*
 * Prebuilt Lottie JsonReader options that list five key names to match while parsing.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class KeyNames {

    public static final Options KEYS;

    static {
        KEYS = Options.of("nm", "p", "s", "hd", "d");
    }
}
