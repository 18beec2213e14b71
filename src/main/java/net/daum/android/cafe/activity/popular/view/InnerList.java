/*
 * Lets a container reach one inner list page: its category index, its RecyclerView, a way to stop
 * its scrolling, and its root view.
 */
package net.daum.android.cafe.activity.popular.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public interface InnerList {
    int getInnerListIndex();
    void setInnerListIndex(int innerIndex);

    RecyclerView getInnerListView();
    void setInnerListView(RecyclerView innerList);

    void getInnerListScrollStop();

    View getView();
}
