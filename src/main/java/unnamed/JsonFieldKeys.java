/*
 * Prebuilt name lists for a Lottie JSON reader: one matching "ef", the other "ty" and "v", whose
 * match indexes follow that order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public abstract class JsonFieldKeys {
    public static final Options efKeys;
    public static final Options tyVKeys;

    static {
        Options jsonStringQuoterOf = Options.of("ef");
        efKeys = jsonStringQuoterOf;
        tyVKeys = Options.of("ty", "v");
    }
}
