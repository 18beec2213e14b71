/*
 * Feeds a RecyclerView of search suggestions from the items list, inflating the same item binding
 * for every row and letting SuggestViewHolder render one suggestion string. Position 0 is reported
 * as the Header view type and every other position as Item, though both kinds get the same holder
 * class.
 */
package net.daum.android.cafe.activity.search.suggest;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.SearchSuggestItemBinding;
import unnamed.SuggestClickListener;
import unnamed.SuggestViewHolder;

public final class SearchSuggestAdapter extends RecyclerView.Adapter {

    public SuggestClickListener listener;
    public String query;
    public List items;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // items must be assigned before the RecyclerView asks for the count, otherwise size()
        // throws a NullPointerException.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SearchSuggestItemBinding view = SearchSuggestItemBinding.inflate(layoutInflater, parent, false);
        return new SuggestViewHolder(this, view);
    }

    /**
     * An empty list renders null instead of indexing; otherwise the position picks the string, so
     * position 2 shows items.get(2).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SuggestViewHolder) holder).render((this.items.size() == 0) ? null : (String) this.items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Through their ordinals, Header becomes view type 0 and Item becomes 1.
        HolderType holderType = (position == 0) ? HolderType.Header : HolderType.Item;
        return holderType.getViewType();
    }
}
