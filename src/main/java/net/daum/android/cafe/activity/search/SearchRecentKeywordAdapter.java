/*
 * Lists recent search keywords, each row showing the query and its month and day. The adapter
 * keeps its own copy of the history list, refilled by updateData or shrunk by removeItem. Every
 * row forwards taps on the row and on its clear button to one shared listener, together with the
 * row's adapter position.
 */
package net.daum.android.cafe.activity.search;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class SearchRecentKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: updateData copies entries in, so later changes to the caller's list do
     * not show here until the next updateData.
     */
    private List<SearchHistory> recentKeywordHistoryList = new ArrayList<>();
    private RecyclerViewItemOnClickListener itemClickListener;

    public SearchRecentKeywordAdapter(RecyclerViewItemOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void updateData(List<SearchHistory> recentKeywordHistoryList) {
        this.recentKeywordHistoryList.clear();
        this.recentKeywordHistoryList.addAll(recentKeywordHistoryList);

        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_keyword, parent, false);
        return new RecentKeywordViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        RecentKeywordViewHolder viewHolder = (RecentKeywordViewHolder) holder;
        SearchHistory searchHistory = recentKeywordHistoryList.get(position);
        viewHolder.historyText.setText(searchHistory.getQuery());
        // Uses the pattern MM.dd, so a date on March 5 shows as 03.05 and the year is dropped.
        viewHolder.dateText.setText(searchHistory.getDate().format(DateTimeFormatter.ofPattern("MM.dd")));

    }

    @Override
    public int getItemCount() {
        return recentKeywordHistoryList.size();
    }

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    public SearchHistory getItem(int position) {
        if (position >= 0 && position < recentKeywordHistoryList.size()) {
            return recentKeywordHistoryList.get(position);
        }

        return null;
    }

    /**
     * Removes only the first entry whose query matches and notifies just that row; an unknown query
     * changes nothing.
     */
    public void removeItem(String query) {
        int removeIndex = -1;
        int historyListCount = recentKeywordHistoryList.size();
        for (int index = 0; index < historyListCount; index++) {
            if (query.equals(recentKeywordHistoryList.get(index).getQuery())) {
                recentKeywordHistoryList.remove(index);
                removeIndex = index;
                break;
            }
        }


        if (removeIndex >= 0) {
            // Notifies only the removed row, so the remaining rows are not rebound.
            notifyItemRemoved(removeIndex);
        }
    }

    /**
     * The row and its clear button both use this holder as their click listener, so the receiver
     * must tell them apart by the clicked view's id.
     */
    public class RecentKeywordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView historyText;
        TextView dateText;
        private RecyclerViewItemOnClickListener itemClickListener;

        public RecentKeywordViewHolder(View itemView, RecyclerViewItemOnClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;

            itemView.setOnClickListener(this);
            historyText = (TextView) itemView.findViewById(R.id.item_search_history_text_title);
            dateText = (TextView) itemView.findViewById(R.id.item_search_history_text_date);

            itemView.findViewById(R.id.item_search_history_button_clear).setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
            // being detached or updated, so listeners must check for a negative position.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }


}
