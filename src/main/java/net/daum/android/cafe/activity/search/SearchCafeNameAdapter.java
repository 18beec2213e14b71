/*
 * Backs the cafe-name search results list on the same plan as the article results: rows are cafe
 * names, loading placeholders or a single paging footer. Callers pass a first page and query to
 * setData, later pages to addData, and a PagingLoader to setMoreListener. Row type follows from
 * the list size and hasMore, and binding the footer row is what requests the next page.
 */
package net.daum.android.cafe.activity.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.cafe.common.core.ui.screen.list.paging.PagingLoader;
import app.cafe.common.core.ui.search.CafeNameItemView;
import app.cafe.common.core.util.holder.ViewHolder;
import app.cafe.common.core.widget.footer.MoreItemsView;
import app.cafe.common.core.widget.recycler.MappingAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.cafesearch.CafeName;
import net.daum.android.cafe.model.cafesearch.DummyItem;

public class SearchCafeNameAdapter extends MappingAdapter {

    /**
     * Adapter positions 0 to size-1 index this list directly. clear replaces the list object
     * rather than emptying it.
     */
    public ArrayList<CafeName> cafeNames = new ArrayList<>();
    public String query;
    public boolean hasMore;
    /**
     * Called from bindMappingObject, so it must be set before the footer row is bound or the call
     * fails on null.
     */
    public PagingLoader moreListener;
    public boolean moreItemRetryMode;

    @Override
    public void bindMappingObject(Object viewHolder, int realPosition) {
        View view = this.unwrapView((ViewHolder) viewHolder);
        if (view instanceof CafeNameItemView) {
            CafeNameItemView cafeNameView = (CafeNameItemView) view;
            cafeNameView.setQuery(this.query);
            cafeNameView.bind(this.getItem(realPosition));
        } else if (view instanceof MoreItemsView) {
            MoreItemsView moreItemsView = (MoreItemsView) view;
            // The footer shows one of three states. With hasMore and retry mode it shows an error
            // and retries on tap. With hasMore alone it shows a spinner and starts the load at
            // once. With hasMore false it shows the fixed default message.
            if (this.hasMore) {
                if (this.isMoreItemRetryMode()) {
                    moreItemsView.showErrorView();
                    moreItemsView.setOnclickListener(view1 -> moreListener.loadNextPage());
                } else {
                    this.moreListener.loadNextPage();
                    moreItemsView.showLoadingBar();
                }
            } else {
                moreItemsView.showDefaultMessage("끝");
            }
        }
    }

    public void addData(List<CafeName> data) {
        // hasMore follows the size of the page just received, so an empty page removes the footer
        // row.
        this.hasMore = data.size() > 0;
        this.cafeNames.addAll(data);
        this.notifyDataSetChanged();

    }

    @Override
    public Object createMappingObject(ViewGroup parent, int viewType) {
        // Unknown view type ints fall back to a cafe row through Type.getType.
        switch (Type.getType(viewType)) {
            case MoreLoading:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.default_search_list_footer, parent, false);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new FooterViewHolder(view);
            case Loading:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cafe_name_loading, parent, false);
                return new DummyItem(view);
            case Cafe:
            default:
                LinearLayout container = CafeNameItemView.build(parent.getContext());
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CafeViewHolder(container);
        }
    }

    public void clear() {
        // No notify here; setData issues it after refilling the list.
        this.cafeNames = new ArrayList<>();
    }

    @Override
    public View getViewOfMappingObject(ViewGroup parent, int position, Object mappingObject) {
        return this.unwrapView((ViewHolder)mappingObject);
    }

    public View unwrapView(ViewHolder viewHolder) {
        return (View) viewHolder.get();
    }

    public ArrayList<CafeName> getData() {
        return cafeNames;
    }

    public CafeName getItem(int position) {
        return cafeNames.get(position);
    }

    @Override
    public int getItemCount() {
        // 1000 Loading placeholders fill the list while no names are loaded. Otherwise the count
        // is the names plus the footer, so 15 names with hasMore false give 15 rows.
        return cafeNames.isEmpty() ? 1000 : this.cafeNames.size() + getMoreItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getRealDataLength() == 0) {
            return Type.Loading.ordinal();
        }
        // Once data is present, the footer is the only position at or past the list size.
        if (position < this.cafeNames.size()) {
            return Type.Cafe.ordinal();
        }
        return Type.MoreLoading.ordinal();
    }

    public int getMoreItemCount() {
        // Returns 1 only when there is data and hasMore is true, so placeholders and the footer
        // never show together.
        return this.cafeNames.size() > 0 && this.hasMore ? 1 : 0;
    }

    public int getRealDataLength() {
        return this.cafeNames.size();
    }

    public boolean isMoreItemRetryMode() {
        return moreItemRetryMode;
    }

    public void setData(List<CafeName> data, String query) {
        this.clear();
        this.query = query;
        // Each new search re-enables paging, even if the previous one had run out.
        this.hasMore = true;
        this.cafeNames.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMoreItemRetryMode(boolean hasError) {
        this.moreItemRetryMode = hasError;
    }

    public void setMoreListener(PagingLoader moreListener) {
        this.moreListener = moreListener;
    }

    public class FooterViewHolder implements ViewHolder<View> {
        public View view;

        public FooterViewHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    public class CafeViewHolder implements ViewHolder<View> {
        public View view;

        public CafeViewHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    /**
     * Constant order fixes the view type ints (Cafe 0, Loading 1, MoreLoading 2) that
     * getItemViewType returns and createMappingObject reads.
     */
    public enum Type {
        Cafe,
        Loading,
        MoreLoading;

        public static Type getType(int viewType) {
            for (Type type : values()) {
                if (type.ordinal() == viewType) {
                    return type;
                }
            }
            return Cafe;
        }
    }

}
