/*
 * Contract for a pager adapter that finds page fragments by pager position and forwards change
 * notices to their inner lists by category index.
 */
package net.daum.android.cafe.activity.popular.adapter;

public interface InnerListAdapter<FRAGMENT> {
    FRAGMENT getFragmentByPagePosition(int position);
    void InnerAdapterChangeRangeNotify(int index, int positionStart, int itemCount );
    void InnerAdapterRemoveRangeNotify(int index, int positionStart );
    void InnerAdapterChangeNotify(int index);
    void InnerAdapterChangeNotify();
}
