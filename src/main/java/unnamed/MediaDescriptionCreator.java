/*
 * Parcelable creator for MediaDescriptionCompat: reads a description from the parcel with
 * MediaDescriptionParceler and converts it with MediaDescriptionCompat.fromMediaDescription.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaDescriptionCreator implements Parcelable.Creator<MediaDescriptionCompat> {
    @Override
    public final MediaDescriptionCompat createFromParcel(Parcel parcel) {
        return MediaDescriptionCompat.fromMediaDescription(MediaDescriptionParceler.fromParcel(parcel));
    }

    @Override
    public final MediaDescriptionCompat[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new MediaDescriptionCompat[i];
    }
}
