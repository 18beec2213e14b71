/*
 * Shows a filtered view of the inherited item list. filteredItems is what getCount and getItem
 * read. add appends to it directly, while every other mutator resets it to a full copy of the
 * items and drops any current filter result. perfomeFiltering joins the requested filter strings
 * with "_" and runs the Android Filter, whose performFiltering keeps the items whose own filter
 * strings join to the same text and whose publishResults swaps in the new list. filterLength, set
 * per request, decides how many strings on each side take part.
 */
package net.daum.android.cafe.view.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.daum.android.cafe.util.CafeStringUtil;

public class BaseFilterableArrayAdapter<E extends FilterableModel, T extends View> extends BaseArrayAdapter<E, T> implements Filterable {
    /**
     * Monitor held while copying the items and while writing filteredItems in add and syncItems.
     */
    public String Lock = "lock";
    private List<E> filteredItems = new ArrayList<E>(getAllItems());
    private Filter filter;
    private ArrayList<String> filterStrList = new ArrayList<String>();
    private int filterLength;

    @Override
    public void add(E model) {
        super.add(model);

        synchronized (Lock) {
            filteredItems.add(model);
        }
    }

    @Override
    public void addAll(Collection<? extends E> collection) {
        super.addAll(collection);
        syncItems();
    }

    @Override
    public void addAll(E... models) {
        super.addAll(models);
        syncItems();
    }

    @Override
    public void replace(E model, int index) {
        super.replace(model, index);
        syncItems();
    }

    @Override
    public void insert(E model, int index) {
        super.insert(model, index);
        syncItems();
    }

    @Override
    public void insertAll(int index, Collection<? extends E> collection) {
        super.insertAll(index, collection);
        syncItems();
    }

    @Override
    public void remove(E model) {
        super.remove(model);
        syncItems();
    }

    @Override
    public void remove(int index) {
        super.remove(index);
        syncItems();
    }

    @Override
    public void clear() {
        super.clear();
        syncItems();
    }

    private void syncItems() {
        synchronized (Lock) {
            filteredItems = new ArrayList<E>(getAllItems());
            Collections.copy(filteredItems, getAllItems());
        }
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public E getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new BaseFilter<E>();
        }
        return filter;
    }

    /**
     * Example: ["Seoul", "Gangnam"] sets filterLength to 2 and the constraint to "Seoul_Gangnam".
     * Filter then calls performFiltering off the UI thread and publishResults on it.
     */
    public void perfomeFiltering(ArrayList filterStrList, Filter.FilterListener listener) {
        filterLength = filterStrList.size();
        this.filterStrList = filterStrList;

        getFilter().filter(createFilter(this.filterStrList), listener);
    }

    private class BaseFilter<E extends FilterableModel> extends Filter {
        @SuppressWarnings("unchecked")
        @Override
        protected FilterResults performFiltering(CharSequence filter) {
            String filterString = filter.toString().toLowerCase();
            FilterResults results = new FilterResults();
            ArrayList<E> localList = new ArrayList<E>();
            List<E> values = (List<E>) getAllItems();
            // An empty constraint keeps all items. Otherwise the list is copied under Lock and the
            // copy is scanned.
            if (filterString != null && filterString.toString().length() > 0) {
                ArrayList<E> itemCopy;
                synchronized (Lock) {
                    itemCopy = new ArrayList<E>(values);
                    Collections.copy(itemCopy, values);
                }
                for (FilterableModel model : itemCopy) {
                    if (filtering((E) model, filterString)) {
                        localList.add((E) model);
                    }
                }
                results.values = localList;
                results.count = localList.size();
            } else {
                synchronized (Lock) {
                    results.values = new ArrayList<E>(values);
                    results.count = values.size();
                }
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredItems = (ArrayList) results.values;
            notifyDataSetChanged();
        }

        /**
         * A model matches only if it has at least filterLength strings. Its first filterLength
         * strings are joined with "_", lowercased and compared with the lowercased constraint.
         * With filterLength 2, ["Seoul", "Gangnam", "X"] gives "seoul_gangnam" and matches
         * "Seoul_Gangnam".
         */
        private boolean filtering(E model, CharSequence filterString) {
            ArrayList<String> filterList = model.getFilterList();
            int length = filterList.size() + 1;
            if (filterLength < length) {
                String filter = createFilter(filterList);
                if (filter != null) {
                    return filter.toLowerCase().equals(filterString);
                }
            }
            return false;
        }
    }

    /**
     * Uses the shared filterLength field, not the list's own size, so every list passed must hold
     * at least filterLength strings.
     */
    private String createFilter(ArrayList<String> filterList) {
        return TextUtils.join("_", filterList.subList(0, filterLength));
    }

    public ArrayList getFilterStr() {
        return filterStrList;
    }

    /**
     * Builds the joined text of the current filter strings and tests it with
     * CafeStringUtil.isNotEmpty. Before any filtering, the join takes zero strings.
     */
    public boolean isFltered() {
        return CafeStringUtil.isNotEmpty(createFilter(filterStrList));
    }
}
