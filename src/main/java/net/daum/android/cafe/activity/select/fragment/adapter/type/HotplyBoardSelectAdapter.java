/*
 * Supplies the board selection list for hotply registration from a BoardWithHotplys: favorite
 * boards are picked out of the same board list as a nested header section, and rows are typed
 * either as null filler slots or by the board's title and separator flags. makeSumList puts a null
 * header slot and the favorites first, adds a null separator only when the first board row is not
 * already a title or separator, then adds all boards. getItemViewType reads each row's data rather
 * than counting positions, so it serves both the combined and the filtered list.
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
import net.daum.android.cafe.activity.select.fragment.adapter.model.BoardWithHotply;
import net.daum.android.cafe.activity.select.fragment.adapter.model.BoardWithHotplys;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board.BoardGroupItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board.BoardHaederEndItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board.BoardHaederItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board.BoardItemViewHolder;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board.BoardSeperatorViewHolder;
import net.daum.android.cafe.model.Board;

/**
 * hotply 게시판을 선택하는 데이터 선택 아답터
 */
public class HotplyBoardSelectAdapter implements SearchableAdapter<BoardWithHotplys> {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SearchableSelectListAdapter adapter, ViewGroup parent, int viewType) {
        View v;
        switch (HolderType.Companion.byViewType(viewType)) {
        case Header:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_board_header_start, parent, false);
            return new BoardHaederItemViewHolder(v);
        case HeaderEnd:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_board_header_end, parent, false);
            return new BoardHaederEndItemViewHolder(v);
        case BoardGroup:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_board_group_type, parent, false);
            return new BoardGroupItemViewHolder(adapter, v);
        case BoardSeperator:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_board_seperator_no_boder, parent, false);
            return new BoardSeperatorViewHolder(v);
        case BoardItem:
        default:
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_board, parent, false);
            return new BoardItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(SearchableSelectListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        ((Randerable) holder).render(position, adapter);
    }

    @Override
    public int getItemViewType(SearchableSelectListAdapter adapter, int position, boolean isFiltered) {
        HolderType type;
        // Null entries are the filler slots that makeSumList inserts.
        if (adapter.getData(position) == null) { // filler(seperator, header) 사용
            // 즐겨찾기 부분 헤더 있음, 없음 또한 Board 항목은 header 레이아웃을 사용하지 않는다
            if(position == 0 && adapter.getHeaderCount() > 0 && !isFiltered) {
                type = HolderType.Header;
            }else {
                type = HolderType.HeaderEnd; // Seperator 한번만 예외적으로 사용
            }
        } else {
            // Non-null rows are cast to Board, so every entry in the board list is expected to be
            // a Board.
            Board board = (Board)adapter.getData(position);
            if(board.isTitle()){
                type = HolderType.BoardGroup; // 게시판 제목용
            }else if(board.isSeparator()){
                type = HolderType.BoardSeperator;
            }else{
                type = HolderType.BoardItem;
            }
        }

        return type.ordinal();
    }



    @Override
    public List makeHeaderNestedList(BoardWithHotplys hotplys) {
        // Favorites are taken from the main list, so each favorite board appears both in this
        // section and again among all boards.
        List favList = new ArrayList();
        // 즐겨찾기는 이미 존재하는 게시판 리스트 에서 추출
        List<BoardWithHotply> list = makeMainList(hotplys); // 원본 데이터에서 추출

        // Keeps the main list's order; with no favorite boards the list is empty and makeSumList
        // adds no header slot.
        for(BoardWithHotply board : list){
            if(board.isFavoriteFolder()) {
                favList.add(board);
            }
        }

        return favList;
    }


    @Override
    public List makeMainList(BoardWithHotplys hotplys) {

        return hotplys.getBoard();
    }

    /**
     * An empty board list yields an empty combined list even when favorites exist, so nothing is
     * shown at all.
     */
    @Override
    public List makeSumList(List headers, List mains) {
        // 1/ 초기 오브젝트 생성
        List sumList = new ArrayList();

        // 0/ 예외처리 일반게시판 목록이 0 일경우, 무시한다
        if(mains.size() ==0) return sumList;

        // 2/ 상단 즐겨찾기 리스트(네스티드) 삽입, 단 내부에서 즐겨찾기 리스트가 없으면 무시한다
        if(headers.size() > 0){
            // The header slot goes in only with favorites, matching the position-0 check in
            // getItemViewType.
            sumList.add(null); // 상단 Header 넣기
            sumList.addAll(headers);
        }

        // 3/ Seperator 삽입
        Board board = (Board) mains.get(0); // 0번째 아이템이 Seperator 또는 제목인지 확인
        // If boards start with a title or separator, that row already divides the sections; e.g.
        // two favorites and a leading title give null, fav, fav, title, and so on, with no extra
        // separator.
        if(!board.isSeparator() && !board.isTitle()){ // 강제 Seperator 를 삽입할 경우 추가한다
            sumList.add(null); // Seperator 넣기
        }

        // 4/ 본래 게시판 목록 삽입
        sumList.addAll(mains);

        return sumList;
    }


    @Override
    public String getSearchField(Object object) {
        if(object instanceof Board){
            Board board = (Board) object;
            // Group title rows get empty search text, so matching sees no name for them.
            if(board.isTitle()) return "";
            return board.getName();
        }

        return "";
    }
}
