/*
 * Rebuilds a zzbmk from a Parcel in the tagged-field layout that ParcelReader reads: a header
 * gives where this object's data ends, then each field carries its own id and may appear in any
 * order. Every local starts at a default (0, false or null), so a field missing from the parcel
 * keeps that default when handed to the constructor. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.internal.ads.zzbmk;

public final class AdConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops, and the loop below reads fields only
        // while the cursor is before it.
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean boolField2 = false;
        int intField1 = 0;
        int intField3 = 0;
        boolean boolField4 = false;
        int intField5 = 0;
        boolean boolField7 = false;
        zzfw parcelField6 = null;
        boolean boolField10 = false;
        int intField8 = 0;
        int intField9 = 0;
        boolean unusedFlag = false;
        int intField11 = 0;
        // Ids 1 to 11 fill the matching locals; if an id appears twice, the later value overwrites
        // the earlier one.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    boolField2 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    intField3 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    boolField4 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    intField5 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 6: {
                    // The nested object is read through its own CREATOR and stays null when id 6
                    // is absent.
                    parcelField6 = ParcelReader.createParcelable(parcel, header, zzfw.CREATOR);
                    break;
                }
                case 7: {
                    boolField7 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    intField8 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 9: {
                    intField9 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 10: {
                    boolField10 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 11: {
                    intField11 = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // Ids outside 1 to 11 go to skipUnknownField instead of ending the read, so
                    // decoding carries on with the next field.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Runs only after the loop has stopped at or past end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order 1 through 11, which differs from the order the
        // locals were declared.
        return new zzbmk(intField1, boolField2, intField3, boolField4, intField5, parcelField6, boolField7, intField8, intField9, boolField10, intField11);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbmk[size];
    }
}
