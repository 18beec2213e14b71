/*
 * Rebuilds the adapter's saved state from a Parcel. The SavedState constructor reads from the
 * parcel first. This method then reads the last open position, then a count, then that many open
 * positions, which it collects into a BitSet.
 */
package net.daum.android.cafe.widget.slideexpandablelistview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

public final class SavedStateCreator implements Parcelable.Creator<AbstractSlideExpandableListAdapter.SavedState> {

    @Override
    public net.daum.android.cafe.widget.slideexpandablelistview.AbstractSlideExpandableListAdapter.SavedState createFromParcel(Parcel parcel) {
        net.daum.android.cafe.widget.slideexpandablelistview.AbstractSlideExpandableListAdapter.SavedState state = new net.daum.android.cafe.widget.slideexpandablelistview.AbstractSlideExpandableListAdapter.SavedState(parcel);
        state.openItems = null;
        state.lastOpenPosition = -1;
        // Reads must follow the order in which the state was written: position first, then the
        // count of open items. The -1 set above is overwritten at once.
        state.lastOpenPosition = parcel.readInt();

        BitSet openItems = new BitSet();
        // A count of zero gives an empty BitSet rather than null, and a repeated position just
        // sets the same bit again.
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            int position = parcel.readInt();
            openItems.set(position);
        }
        state.openItems = openItems;
        return state;
    }

    @Override
    public net.daum.android.cafe.widget.slideexpandablelistview.AbstractSlideExpandableListAdapter.SavedState[] newArray(int size) {
        return new net.daum.android.cafe.widget.slideexpandablelistview.AbstractSlideExpandableListAdapter.SavedState[size];
    }
}
