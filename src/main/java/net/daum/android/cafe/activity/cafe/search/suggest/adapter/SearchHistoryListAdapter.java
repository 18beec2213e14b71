/*
 * A RecyclerView adapter that shows search history entries as rows with the query text and its
 * date. It keeps its own list, which updateData replaces wholesale with a full refresh. removeItem
 * deletes one entry by its stored id and animates only that row. Row clicks go to the listener
 * passed in at construction through SearchHistoryViewHolder.
 */
package net.daum.android.cafe.activity.cafe.search.suggest.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class SearchHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; updateData copies the elements in, so later changes to the caller's
     * list do not show here.
     */
    private List<SearchHistory> searchHistoryList = new ArrayList<>();
    private RecyclerViewItemOnClickListener itemClickListener;

    public SearchHistoryListAdapter(RecyclerViewItemOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void updateData(List<SearchHistory> list) {
        searchHistoryList.clear();
        searchHistoryList.addAll(list);
        // A full data-set notification, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new SearchHistoryViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes one view type, since onCreateViewHolder only ever creates
        // SearchHistoryViewHolder.
        SearchHistoryViewHolder searchHistoryViewHolder = (SearchHistoryViewHolder) holder;
        SearchHistory item = searchHistoryList.get(position);
        searchHistoryViewHolder.historyText.setText(item.getQuery());
        searchHistoryViewHolder.dateText.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return searchHistoryList.size();
    }

    /**
     * Bounds-checked: a position below zero or at or past the size returns null instead of
     * throwing.
     */
    public SearchHistory getItem(int position) {
        if (position >= 0 && position < searchHistoryList.size())
            return searchHistoryList.get(position);

        return null;
    }

    /**
     * The argument is matched against each entry's get_id, not a position. Only the first match is
     * removed. For example, with ids [5, 9, 12], removeItem(9) finds index 1, removes it, and
     * notifies removal at 1; an id that is not present changes nothing and sends no notification.
     */
    public void removeItem(int id) {
        int index = -1;
        for (int i = 0, size = searchHistoryList.size(); i < size; i++) {
            if (id == searchHistoryList.get(i).get_id()) {
                index = i;
                searchHistoryList.remove(i);
                break;
            }
        }

        if (index >= 0)
            notifyItemRemoved(index);
    }
}
