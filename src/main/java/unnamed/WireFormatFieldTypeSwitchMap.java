/*
 * Builds a table from each protobuf WireFormat.FieldType to a fixed case number from 1 to 18:
 * DOUBLE is 1, FLOAT is 2, and so on through MESSAGE at 18. The table is indexed by a constant's
 * ordinal. A lookup at type.ordinal() therefore gives a number set by this code, which does not
 * move if the enum's order changes.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class WireFormatFieldTypeSwitchMap {
    /**
     * Sized to the number of FieldType constants present at run time. Any constant not assigned
     * below stays 0, which matches none of the case numbers 1 to 18.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];

    static {
        // Each assignment has its own try. A constant missing from FieldType at run time then
        // throws NoSuchFieldError only for that entry, and the remaining entries are still filled.
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FLOAT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // Case numbers follow the order of these blocks, not the ordinals: INT32 gets 5
            // wherever it sits in the enum.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.BOOL.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // BYTES, STRING, GROUP and MESSAGE take the last four numbers, 15 to 18, after the
            // scalar types numbered 1 to 14.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.BYTES.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.GROUP.ordinal()] = 17;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // MESSAGE closes the table at 18. A FieldType constant not listed here reads back as
            // 0.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 18;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
