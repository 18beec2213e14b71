/*
 * Reads a zzdb from a Parcel. It walks the field headers up to the object's end position: ids 1
 * and 2 are read as longs, 3 as a boolean, 7 as a Bundle and 8 as a String, and any other id is
 * skipped. A field missing from the parcel keeps its default of 0, false or null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzdb;

public final class ParcelCreator2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    long firstLong = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    boolean flag = false;
    long secondLong = 0;
    Bundle bundle = null;
    String text = null;
    // Each header carries its own id, so fields may appear in any order. A repeated id overwrites
    // the earlier value.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          firstLong = ParcelReader.readLong(parcel, header);
          break;
        case 2:
          secondLong = ParcelReader.readLong(parcel, header);
          break;
        case 3:
          flag = ParcelReader.readBoolean(parcel, header);
          break;
        case 7:
          bundle = ParcelReader.createBundle(parcel, header);
          break;
        case 8:
          text = ParcelReader.createString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Runs after the loop, with the end position taken from validateObjectHeader.
    ParcelReader.ensureAtEnd(parcel, end);
    return new zzdb(firstLong, secondLong, flag, bundle, text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzdb[size];
  }
}
