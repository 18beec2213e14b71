/*
 * Supplies the cafe selection list: it builds one combined list from the favorite cafes and all
 * cafes, gives each row a view type from its position and the header count, and inflates the
 * matching holder. The combined list puts a null header slot and the favorites first, then a null
 * separator slot and the full cafe list, and getItemViewType depends on that exact layout to find
 * the filler rows. Holders draw themselves through Randerable with the list adapter.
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
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe.CafeHeaderEndItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe.CafeHeaderItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe.CafeItemViewHolder;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;

/**
 * 가입 리스트를 선택하는 카페 선택 데이터 아답터
 */
public class CafeSelectAdapter implements SearchableAdapter<Cafes> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SearchableSelectListAdapter adapter, ViewGroup parent, int viewType) {
        View v;
        // Unknown view types fall through to the plain cafe row.
        switch (HolderType.Companion.byViewType(viewType)) {
        case Header:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_cafe_fav_cafes, parent, false);
            return new CafeHeaderItemViewHolder(v);
        case HeaderEnd:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_cafe_fav_cafes_end, parent, false);
            return new CafeHeaderEndItemViewHolder(v);
        case CafeItem:
        default:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_cafe, parent, false);
            return new CafeItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(SearchableSelectListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        ((Randerable) holder).render(position, adapter);
    }

    @Override
    public int getItemViewType(SearchableSelectListAdapter adapter, int position, boolean filtered) {
        HolderType type;

        // Unfiltered with H favorites the rows are null, H favorites, null, cafes; with H = 2,
        // position 0 is Header, position 3 is HeaderEnd and the rest are cafes.
        if (adapter.getHeaderCount() > 0 && !filtered) { // 헤더 있을 경우
            if (position == 0) {
                type = HolderType.Header;
            } else if (position == getHeaderEndPosition(adapter)) {
                type = HolderType.HeaderEnd;
            } else {
                type = HolderType.CafeItem;
            }
        } else { // 헤더 없을 경우
            // 첫번째 head 레이아웃을 닫는다
            if (position == 0 && !filtered) {
                type = HolderType.HeaderEnd;
            } else {
                type = HolderType.CafeItem;
            }
        }

        return type.ordinal();
    }

    private int getHeaderEndPosition(SearchableSelectListAdapter adapter) {

        // The separator slot follows the header slot and the H favorites, hence H + 1.
        return adapter.getHeaderCount() > 0 ? adapter.getHeaderCount() + 1 : 0;
    }



    /*
     *  1뎁스로 되게 처리하는 핵심부, 이 핵심부를 보면서 Adapter를 새롭게 구현하면 된다
     */
    @Override
    public List makeMainList(Cafes cafes) {
        return cafes.getList();
    }

    @Override
    public List makeHeaderNestedList(Cafes cafes) {
        return cafes.getFavoriteCafeList();
    }

    @Override
    public List makeSumList(List headers, List mains) {


        // 1/ 초기 오브젝트 생성
        List sumList = new ArrayList();

        // 2/ 상단 즐겨찾기 리스트(네스티드) 삽입, 단 내부에서 즐겨찾기 리스트가 없으면 무시한다
        if(headers.size() > 0){
            // This null slot is the row typed Header at position 0.
            sumList.add(null); // 상단 Header 넣기
            sumList.addAll(headers);
        }

        // 3/ 본래 나의 카페 리스트 삽입
        sumList.add(null); // Seperator 넣기
        // Favorites also sit inside the full list, so they appear twice; the filter scans only the
        // full list.
        sumList.addAll(mains);


        return sumList;
    }

    @Override
    public String getSearchField(Object object) {
        // Anything that is not a Cafe, including null filler slots, gets empty search text.
        if(object instanceof Cafe){
            return ((Cafe)object).getEscapedGrpname().toString();
        }

        return "";
    }
}
