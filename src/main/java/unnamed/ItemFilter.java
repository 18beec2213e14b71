/*
 * Android Filter for ItemListAdapter2. It matches items whose leading filter-path segments, joined
 * with underscores, equal the lowercased query. performFiltering runs off the UI thread and
 * publishResults hands the list back to the adapter on the UI thread.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemFilter extends Filter {

    public final ItemListAdapter2 owner;

    public ItemFilter(ItemListAdapter2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // The query is lowercased here, and each joined path is lowercased below, so matching
        // ignores case but otherwise requires exact equality.
        String query = constraint == null ? null : constraint.toString().toLowerCase();

        FilterResults results = new FilterResults();
        ArrayList filtered = new ArrayList();
        List allItems = owner.getAllItems();

        if (query != null && query.toString().length() > 0) {
            ArrayList snapshot;
            // The snapshot is taken while holding the monitor of the interned "lock" literal, so
            // the loop below iterates a copy rather than the owner's live list.
            synchronized("lock") {
                snapshot = new ArrayList(allItems);
                Collections.copy(snapshot, allItems);
            }

            for (FilterableItem item : (ArrayList<FilterableItem>) snapshot) {
                ArrayList<String> filterList = item.getFilterList();
                ItemListAdapter2 adapter = owner;
                boolean bit = false;

                // filterDepth must not exceed the path length, or subList would throw. For
                // example, a path ["Seoul", "Gangnam", "Cafe"] at depth 2 joins to "seoul_gangnam"
                // and matches only that exact query. Items with shorter paths never match.
                if (adapter.filterDepth < filterList.size() + 1) {
                    String joined = TextUtils.join("_", filterList.subList(0, adapter.filterDepth));
                    if (joined != null) {
                        bit = joined.toLowerCase().equals(query);
                    }
                }

                if (bit) {
                    filtered.add(item);
                }
            }

            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        // A null or empty query returns a copy of every item, so clearing the search restores the
        // full list.
        synchronized("lock") {
            results.values = new ArrayList(allItems);
            results.count = allItems.size();
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Object item = results.values;
        ArrayList filtered = (ArrayList)item;
        ItemListAdapter2 owner = this.owner;
        // The adapter's visible list is replaced wholesale and then redrawn through
        // notifyDataSetChanged.
        owner.filteredItems = filtered;
        owner.notifyDataSetChanged();
    }
}
