/*
 * Rebuilds a zzr object from a Parcel made of tagged records, where each record has a header whose
 * field id picks the local slot it fills. ParcelReader first checks the object header and returns
 * the offset where the object ends. The loop then reads one header at a time until the data
 * position reaches that offset, and it skips any id it does not list. Slots that never appear in
 * the parcel keep their starting defaults. After ensureAtEnd, the values go to the zzr constructor
 * by position, and newArray gives typed arrays to the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // objectEnd is the data position where this object's records stop, and it is the only
        // bound that ends the read loop.
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        String string = "";
        long longField6 = 0, longField7 = 0;
        // Strings 25, 26, 31 and 36 start from the shared string default while the other strings
        // start as null, so an absent id leaves different values depending on the slot.
        String stringField8 = null, stringField12 = null, stringField25 = string, stringField26 = string, stringField31 = string, stringField36 = string, stringField5 = null, stringField4 = null, stringField3 = null, stringField2 = null, stringField27 = null, stringField35 = null;
        // Booleans 9 and 16 stay true when their ids are absent, while 10, 18 and 28 stay false.
        boolean booleanField9 = true, booleanField10 = false, booleanField16 = true, booleanField18 = false, booleanField28 = false;

        // intField30 stays 100, not 0, when id 30 does not appear.
        int intField30 = 100;

        int intField15 = 0, intField32=0, intField38=0;
        long longField14 = 0, longField29 = 0, longField34 = 0, longField37 = 0, longField39 = 0, longField22 = 0;
        // longField11 stays -2147483648, the minimum int widened to long, when id 11 does not
        // appear.
        long longField11 = -2147483648;

        // A boxed Boolean stays null when id 21 is absent, giving a third state beside true and
        // false.
        Boolean booleanField21 = null;
        ArrayList<String> stringListField23 = null;

        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            // Ids 1, 13, 17, 19, 20, 24 and 33 have no case of their own, so they fall to the
            // default branch with every other unlisted id.
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    stringField2 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    stringField3 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    stringField4 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    stringField5 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    longField6 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 7:
                    longField7 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 8:
                    stringField8 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 9:
                    booleanField9 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 10:
                    booleanField10 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 11:
                    longField11 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 12:
                    stringField12 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 14:
                    longField14 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 15:
                    intField15 = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 16:
                    booleanField16 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 18:
                    booleanField18 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 21:
                    booleanField21 = ParcelReader.readBooleanObject(parcel, fieldHeader);
                    break;
                case 22:
                    longField22 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 23:
                    // When id 23 is absent this slot stays null; it is never an empty list.
                    stringListField23 = ParcelReader.createStringList(parcel, fieldHeader);
                    break;
                case 25:
                    stringField25 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 26:
                    stringField26 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 27:
                    stringField27 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 28:
                    booleanField28 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 29:
                    longField29 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 30:
                    intField30 = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 31:
                    stringField31 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 32:
                    intField32 = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 34:
                    longField34 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 35:
                    stringField35 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 36:
                    stringField36 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 37:
                    longField37 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 38:
                    intField38 = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 39:
                    longField39 = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                default:
                    // Skipping an unlisted record moves past its data instead of stopping the
                    // read, so later records still line up.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Runs after the loop to check the position against objectEnd now that all records are
        // consumed.
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        // The constructor takes its arguments by position in ascending id order, and several
        // neighbours share a type, so a misplaced value can still compile; a new field must go in
        // at its exact spot.
        return new com.google.android.gms.measurement.internal.zzr(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField14, intField15, booleanField16, booleanField18, booleanField21, longField22, stringListField23, stringField25, stringField26, stringField27, booleanField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38, longField39);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array holds only nulls and is sized for the caller to fill.
        return new com.google.android.gms.measurement.internal.zzr[size];
    }
}
