/*
 * Supplies the favorite-folder selection list with no header section and no filler rows: the shown
 * list is a copy of the folder list. The row at position 0 always gets the header holder and every
 * other row the item holder, and search text is the folder name.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.type;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.favboard.FavBoardHeaderItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.favboard.FavBoardItemViewHolder;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.model.FavoriteFolders;

/**
 * 즐겨찾기 폴더를 선택하는 데이터 아답터
 */
public class FavBoardTypeAdapter implements SearchableAdapter<FavoriteFolders> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SearchableSelectListAdapter adapter, ViewGroup parent, int viewType) {
        View v;
        switch (HolderType.Companion.byViewType(viewType)) {
            case FavBoardHeaderItem:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_favboard_header, parent, false);
                return new FavBoardHeaderItemViewHolder(v);
            case FavBoardItem:
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_favboard, parent, false);
                return new FavBoardItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(SearchableSelectListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        ((Randerable) holder).render(position, adapter);
    }

    @Override
    public int getItemViewType(SearchableSelectListAdapter adapter, int position, boolean isFiltered) {
        HolderType holderType;

        // Only position decides, so the first row of whatever list is shown, filtered or not,
        // takes the header layout and the isFiltered flag is ignored.
        if (position == 0) {
            holderType = HolderType.FavBoardHeaderItem;
        } else {
            holderType = HolderType.FavBoardItem;
        }
        return holderType.ordinal();
    }



    // FavBoard는 Header 하위항목이 단순 나열행이므로, makeHeaderNestedList 는 사용하지 않는다
    @Override
    public List makeMainList(FavoriteFolders favoriteFolders) {

        return favoriteFolders.getList();
    }

    @Override
    public List makeHeaderNestedList(FavoriteFolders favoriteFolders) {
        // Always empty, so getHeaderCount is 0 and isPrevItemSameType and isNextItemSameType
        // compare only folder rows.
        return new ArrayList<>();
    }

    @Override
    public List makeSumList(List headers, List mains) {

        // A new list, so totalList is a separate object from mainList; the header list is ignored.
        List sumList = new ArrayList();
        sumList.addAll(mains);

        return sumList;
    }

    @Override
    public String getSearchField(Object object) {
        // Non-folder objects get empty search text.
        if (object instanceof FavoriteFolder) {
            return ((FavoriteFolder)object).getFldname();
        }

        return "";
    }


}
