/*
 * Holds one shared JsonReader Options table of four names, built once for reuse.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class EmptyOptions {
    public static final Options EMPTY = Options.of("", "", "", "");
}
