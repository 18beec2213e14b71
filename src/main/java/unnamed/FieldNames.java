/*
 * Holds the prebuilt Lottie JSON option names nm, hd and it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class FieldNames {
    /**
     * Because of this order, reader selectName returns 0 for nm, 1 for hd and 2 for it.
     */
    public static final Options NAMES = Options.of("nm", "hd", "it");

}
