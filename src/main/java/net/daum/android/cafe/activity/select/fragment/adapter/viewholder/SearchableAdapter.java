/*
 * Declares the per-data-type strategy that a SearchableSelectListAdapter delegates to. It chooses
 * view types, creates and binds holders, and receives the adapter on each call. It also builds
 * header, main and combined lists from a source object and returns the string field used for
 * search.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter;

public interface SearchableAdapter<T> {
    int getItemViewType(SearchableSelectListAdapter adapter, int position, boolean shouldBindedVisitor);

    RecyclerView.ViewHolder onCreateViewHolder(SearchableSelectListAdapter adapter, ViewGroup parent, int viewType);

    void onBindViewHolder(SearchableSelectListAdapter adapter, RecyclerView.ViewHolder holder, int position);

    List makeSumList(List<T> headerList, List<T> mainList);

    List makeHeaderNestedList(T obj);

    List makeMainList(T obj);

    String getSearchField(Object item);
}
