/*
 * Generic RecyclerView adapter for a searchable selection list that hands view creation, view
 * typing, binding and list building to a SearchableAdapter strategy and only keeps the lists.
 * setData asks the strategy for the main list, the header list and their combined list, and rows
 * come from the combined list unless a search has produced a subset. getFilter matches the main
 * list against a query through the strategy's search field. Publishing a result either stores the
 * subset or clears it, then tells the SearchableSelectView whether anything matched. View holders
 * read neighbours and header counts back through NeighborhoodHolderAccessable.
 */
package net.daum.android.cafe.activity.select.fragment.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter;
import net.daum.android.cafe.util.PhonemeUtils;
import net.daum.android.cafe.util.fragment.DataChangeable;
import unnamed.SectionedItemSource;

public class SearchableSelectListAdapter extends RecyclerView.Adapter implements DataChangeable, Filterable, NeighborhoodHolderAccessable, SectionedItemSource {
    private SearchableAdapter searchableAdapter;
    /**
     * Null until the adapter is attached, so setData checks it before scrolling.
     */
    private RecyclerView recyclerView;


    private final SearchableSelectView searchableSelectView;
    // 즐겨 찾기 리스트 / 기본 리스트 / 최종 리스트(둘의 합)
    private List headerList = new ArrayList<>();
    private List mainList = new ArrayList<>();
    /**
     * Rows shown when no filter is active; the strategy builds it and may put null filler slots in
     * it for header or separator rows.
     */
    private List totalList = new ArrayList<>();


    // 필터링된 아이템 리스트
    private List mFilteredList = null; // 필터링된 리스트를 가진다, 검색어 없는 상태면 null 이다

    /**
     * Created lazily by getFilter and reused while mainList stays the same object.
     */
    private RecordFilter filter ;


    public SearchableSelectListAdapter(SearchableAdapter searchableAdapter, SearchableSelectView searchableSelectView) {
        this.searchableSelectView = searchableSelectView;
        this.searchableAdapter = searchableAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return searchableAdapter.onCreateViewHolder(this, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        searchableAdapter.onBindViewHolder(this, holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The filtered flag is passed on, so the same position can get a different view type once
        // a search is active.
        return searchableAdapter.getItemViewType(this, position, isFiltered());
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView; // 새로고침시에 사용할 것, setData를 동적으로 하는 경우

    }

    /**
     * NeigborhoodHolderAccess interface 함수
     */
    @Override
    public Object getData(int position) {
        // An empty shown list gives null for any position; otherwise an out-of-range position
        // reaches List.get, which throws.
        if(getData().size() == 0) return null;
        return getData().get(position);
    }

    public List getData() {
        // The filtered list takes priority; it never holds header or filler rows because the
        // filter scans mainList only.
        if (isFiltered()) return mFilteredList;
        return totalList;
    }

    public boolean isFiltered() {
        return mFilteredList != null;
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so the count includes filler rows when unfiltered and drops to
        // the match count while filtered.
        return getData().size();
    }

    /**
     * Filterable interface 함수
     */
    @Override
    public Filter getFilter() {
        // The filter is rebuilt when its list is not the current mainList, since setData swaps
        // mainList and a filter made earlier would keep matching against the old list.
        if (filter == null || filter.originalList != mainList) {
            filter = new RecordFilter<>(mainList);
        }
        return filter;
    }

    /**
     * DataChangeable interface 함수
     */
    @Override
    public void setData(Object data) {
        // The header and combined lists are built after the main list, and makeSumList reads both
        // fields just assigned.
        this.mainList = searchableAdapter.makeMainList(data);
        this.headerList = searchableAdapter.makeHeaderNestedList(data); // 모든 아이템들속에 이중으로 존재하는 Header 리스트를 의미한다
        this.totalList = searchableAdapter.makeSumList(this.headerList, this.mainList);

        // mFilteredList is not reset here, so an earlier filter result stays on screen until the
        // filter publishes again.
        notifyDataSetChanged();
        if(recyclerView != null){
            // Posting defers the scroll to a later message on the view's thread, so it runs after
            // the data change is handled.
            recyclerView.post(() -> recyclerView.scrollToPosition(0));
        }
    }






    /**
     * 인터페이스 메서드
     */
    public int getHeaderCount() {
        return headerList.size();
    }

    public boolean isPrevItemSameType(int pos) {
        // Positions 0 and 1 always give false; for position 2 the types of rows 2 and 1 are
        // compared.
        if(getItemCount() <= 1 || pos <= 1) return false;
        return getItemViewType(pos) == getItemViewType(pos - 1);
    }

    @Override
    public boolean isNextItemSameType(int pos) {
        // Positions at or past the end give false.
        if(getItemCount() <= 1 || getItemCount() <= pos) return false;
        // The last row has no next row; with 5 rows, position 4 gives false.
        if(pos + 1 == getItemCount()) return false;
        return getItemViewType(pos) == getItemViewType(pos + 1);
    }

    /**
     * private 내부 클래스
     */
    private class RecordFilter<T> extends Filter {
        /**
         * getFilter compares this reference with mainList to decide whether the filter is stale.
         */
        private List<T> originalList = new ArrayList<T>();

        public RecordFilter(List<T> originalList) {
            setOriginalList(originalList);
        }

        public void setOriginalList(List<T> records) {
            this.originalList = records;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults oReturn = new FilterResults();
            final List<T> results = new ArrayList<T>();


            // An empty query returns the whole list, so its count equals the list size and
            // publishResults clears the filter.
            if (constraint == null || constraint.length() == 0) {
                oReturn.values = originalList;
                oReturn.count = originalList.size();
            } else {
                int length = originalList.size();
                T record = null;
                for (int i = 0; i < length; i++) {
                    record = originalList.get(i);
                    // Linear scan; each record is matched through the strategy's search text, so
                    // records it maps to an empty string depend on how PhonemeUtils.isMatch treats
                    // empty text.
                    if (PhonemeUtils.isMatch(searchableAdapter.getSearchField(record), constraint.toString())) {
                        results.add(record);
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
            }

            return oReturn;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Equal counts mean nothing was removed, so the unfiltered list with its headers
            // returns; e.g. a query matching all 10 of 10 items clears the filter.
            if (results.count == originalList.size()) {
                mFilteredList = null;
            } else {
                // Copied, so the shown list is a separate object from the result the filter
                // produced.
                mFilteredList = new ArrayList<T>((List<T>) results.values);
            }

            // The view is told whether any row matched; an empty result leaves mFilteredList
            // empty, not null.
            searchableSelectView.setHasResult(results.count != 0);

            notifyDataSetChanged();
        }
    }
}
