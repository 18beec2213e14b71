/*
 * Rebuilds a zzr from a Parcel that holds a tagged, length-bounded object. Each field carries a
 * header with a field id, and fields are read in whatever order they appear until the end
 * position. Ids 2 to 17 fill local variables, and any other id is skipped. Fields that never
 * appear keep the defaults set before the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdSizeParcelCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        // The loop stops at that position.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields are null for the string and the array, 0 for the ints and
        // false for the flags.
        String formatString = null;
        zzr[] adSizes = null;
        int width = 0;
        int height = 0;
        boolean isFluid = false;
        int pixelWidth = 0;
        int pixelHeight = 0;
        boolean isInterstitial = false;
        boolean isBanner = false;
        boolean isBannerAdSize = false;
        boolean isFluidHeight = false;
        boolean hasFluidHeight = false;
        boolean isAdSizeValid = false;
        boolean isNativeExpress = false;
        boolean flagField16 = false;
        boolean flagField17 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The field id in the header picks which local to fill. A repeated id overwrites the
            // earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    formatString = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    width = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    height = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    isFluid = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    pixelWidth = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    pixelHeight = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    adSizes = ParcelReader.createTypedArray(parcel, header, zzr.CREATOR);
                    break;
                case 9:
                    isInterstitial = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    isBanner = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    isBannerAdSize = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    isFluidHeight = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    hasFluidHeight = ParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    isAdSizeValid = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    isNativeExpress = ParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    flagField16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    flagField17 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids, including 1, are skipped using the header, so the read position
                    // stays aligned for the next field.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the read position matches the end given by the header before the object is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: adSizes (id 8) is passed seventh,
        // after pixelHeight (id 7).
        return new zzr(formatString, width, height, isFluid, pixelWidth, pixelHeight, adSizes, isInterstitial, isBanner, isBannerAdSize, isFluidHeight, hasFluidHeight, isAdSizeValid, isNativeExpress, flagField16, flagField17);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        // Used by the Parcelable machinery to allocate typed arrays. Every slot starts as null.
        return new zzr[i];
    }
}
