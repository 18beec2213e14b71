/*
 * Builds a table from DecodeSequenceMode ordinals to the case numbers 1, 2 and 3 used by switch
 * statements. A constant missing at run time raises NoSuchFieldError, which is caught, so that
 * constant's slot stays 0.
 */
package unnamed;

import kotlinx.serialization.json.DecodeSequenceMode;

public abstract class DecodeSequenceModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DecodeSequenceMode.values().length];
        try {
            mapping[DecodeSequenceMode.WHITESPACE_SEPARATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DecodeSequenceMode.ARRAY_WRAPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DecodeSequenceMode.AUTO_DETECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
