/*
 * Parcelable creator that rebuilds a root telemetry configuration from a parcel: it reads tagged
 * fields until the object's end position, then builds the configuration from the values it
 * collected.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position of this object's data bounds the field loop below.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the ints and false for the
        // flags.
        int version = 0;
        boolean firstFlag = false;
        int firstCount = 0;
        boolean secondFlag = false;
        int secondCount = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            // Field ids 1 to 5 map to version, first flag, second flag, first count and second
            // count; any other id is skipped, so unknown fields do not stop parsing.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                secondCount = ParcelReader.readInt(parcel, readHeader);
                            }
                        } else {
                            firstCount = ParcelReader.readInt(parcel, readHeader);
                        }
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, readHeader);
                    }
                } else {
                    firstFlag = ParcelReader.readBoolean(parcel, readHeader);
                }
            } else {
                version = ParcelReader.readInt(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order differs from field id order: both flags (ids 2 and 3) come before both
        // counts (ids 4 and 5).
        return new RootTelemetryConfiguration(version, firstFlag, secondFlag, firstCount, secondCount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array of the requested size, filled with nulls.
        return new RootTelemetryConfiguration[size];
    }
}
