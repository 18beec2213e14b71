/*
 * Callbacks a list adapter hands its work to: building header-nested and main lists from a source
 * object, merging two lists, picking a view type, giving a search string, and creating and binding
 * RecyclerView holders for a ListHolder.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ExpandableListDelegate {
    List<Object> makeHeaderNestedList(Object obj);

    List<Object> makeMainList(Object obj);

    List<Object> makeSumList(List<Object> first, List<Object> second);

    int getItemViewType(ListHolder listHolder, int i, boolean flag);

    String getSearchField(Object obj);

    void onBindViewHolder(ListHolder listHolder, RecyclerView.ViewHolder viewHolder, int i);

    RecyclerView.ViewHolder onCreateViewHolder(ListHolder listHolder, ViewGroup viewGroup, int i);
}
