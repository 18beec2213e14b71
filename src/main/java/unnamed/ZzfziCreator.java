/*
 * Rebuilds a zzfzi from a Parcel by reading header-tagged fields until the object's declared end.
 * Field 1 is read as an int and field 2 as a byte array. Any other field id is skipped, so unknown
 * fields are tolerated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfzi;

public final class ZzfziCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int enclosingSize = ParcelReader.validateObjectHeader(source);
    // A missing field leaves schemaId at 0 and key at null; a field that appears twice keeps its
    // last value.
    int schemaId = 0;
    byte[] key = null;
    while (source.dataPosition() < enclosingSize) {
      int fieldHeader = ParcelReader.readHeader(source);
      int fieldId = ParcelReader.getFieldId(fieldHeader);
      switch (fieldId) {
        case 1:
          schemaId = ParcelReader.readInt(source, fieldHeader);
          break;
        case 2:
          key = ParcelReader.createByteArray(source, fieldHeader);
          break;
        default:
          ParcelReader.skipUnknownField(source, fieldHeader);
      }
    }
    // Checks that reading stopped exactly at the object's end offset before building the result.
    ParcelReader.ensureAtEnd(source, enclosingSize);
    return new zzfzi(schemaId, key);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzfzi[size];
  }
}
