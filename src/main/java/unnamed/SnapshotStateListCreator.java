/*
 * Parcelable creator that rebuilds a SnapshotStateList from a parcel by reading its size first and
 * then passing a block built from the parcel and the resolved class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotStateListCreator implements Parcelable.ClassLoaderCreator {

    public SnapshotStateListCreator() {
    }

    @Override
    public SnapshotStateList<Object>[] newArray(int size) {
        return new SnapshotStateList[size];
    }

    @Override
    public SnapshotStateList<Object> createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SnapshotStateList<Object> createFromParcel(Parcel parcel, ClassLoader loader) {
        ClassLoader classLoader = loader;
        // When the caller supplies no loader, this class's own loader is used, which is what the
        // one-argument overload relies on.
        if (loader == null) {
            classLoader = SnapshotStateListCreator.class.getClassLoader();
        }
        return SnapshotStateListFactory.SnapshotStateList(parcel.readInt(), new PlacementBlock(2, parcel, classLoader));
    }
}
