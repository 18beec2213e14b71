/*
 * Lookup table mapping protobuf WireFormat.FieldType ordinals to small case numbers used by a
 * switch: MESSAGE maps to 1, ENUM to 2, GROUP to 3, and every other type to 0.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class FieldTypeSwitchMap5 {
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];

    static {
        // Each entry is set inside its own try, so a constant missing at runtime skips only that
        // entry.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
