package unnamed;

import android.os.Parcel;

import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

/**
 * Parcelable creator that rebuilds PrewarmRequest objects from a Parcel and allocates typed arrays
 * for them.
 */
public final class PrewarmRequestCreator implements android.os.Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		return new PrewarmRequest(parcel);
	}

	@Override
	public final Object[] newArray(int i)
	{
		// Array elements start out null.
		return new PrewarmRequest[i];
	}
}
