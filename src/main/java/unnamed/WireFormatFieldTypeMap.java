/*
 * Maps each protobuf WireFormat.FieldType ordinal to a dense case number from 1 to 17, so code can
 * switch over field types with plain ints. The array is sized to the enum's value count when the
 * class loads, and any ordinal not listed keeps 0. Each assignment has its own try. If a named
 * constant is missing from the enum at run time, NoSuchFieldError skips only that entry and the
 * rest still fill. Case numbers follow the order of the assignments below, not the enum's
 * declaration order.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class WireFormatFieldTypeMap {

    // Ordinal lookup table for switching over field types.
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];

    static {
        // After this runs, a lookup at BOOL.ordinal() reads 1, whatever position BOOL holds in the
        // enum.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // SFIXED32 gets its own case 5, separate from FIXED32's 4, so a switch can treat
            // signed and unsigned fixed-width types apart; the 64-bit pair at 6 and 7 works the
            // same way.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // The 32- and 64-bit integer variants INT32, UINT32, INT64 and UINT64 take cases 10
            // through 13.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE takes case 14, between the plain integer types and the zigzag SINT types.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // STRING takes case 17, the highest number; the array holds nothing larger, so any
            // value above 17 cannot come from this table.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
