/*
 * Supplies SearchableSelectListAdapter with rows and view holders for choosing a board.
 * makeMainList takes the boards, makeHeaderNestedList picks the favourites from them, and
 * makeSumList joins both into one list with null filler rows. getItemViewType turns each row (null
 * filler, title, separator or board) into a HolderType ordinal, and onCreateViewHolder inflates
 * the matching layout. Each holder then renders itself through CountBinder, reading positions,
 * filter state and header count from the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.hotply.BoardWithHotply;
import net.daum.android.cafe.model.hotply.BoardWithHotplys;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * Board list of the hotply selection screen: the favourite boards under their header, then every
 * selectable board with its group titles and separators; each board shows its hotply count. A
 * tapped board goes to onSelect.
 */
public final class BoardSelectAdapter implements SearchableAdapter<BoardWithHotplys> {
    /**
     * Called with the board of a tapped board row; its return value is ignored.
     */
    public final Function1<? super BoardWithHotply, ?> onSelect;

    public BoardSelectAdapter(Function1<? super BoardWithHotply, ?> onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SearchableSelectListAdapter adapter, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Must mirror getItemViewType. An unknown view type falls to default and gets a board row,
        // whose render casts the row to BoardWithHotply.
        switch (HolderType.Companion.byViewType(viewType)) {
            case Header:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_select_board_header_start, parent, false));
            case HeaderEnd:
                return new HeaderEndViewHolder(inflater.inflate(R.layout.item_select_board_header_end, parent, false));
            case BoardGroup:
                return new GroupViewHolder(inflater.inflate(R.layout.item_select_board_group_type, parent, false));
            case BoardSeperator:
                return new SeparatorViewHolder(inflater.inflate(R.layout.item_select_board_seperator_no_boder, parent, false));
            case BoardItem:
            default:
                return new BoardViewHolder(inflater.inflate(R.layout.item_select_board, parent, false));
        }
    }

    /**
     * Every holder from onCreateViewHolder implements CountBinder, so the cast holds; the adapter
     * is passed as the SectionedItemSource that render reads from.
     */
    @Override
    public void onBindViewHolder(SearchableSelectListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        ((CountBinder) holder).render(position, adapter);
    }

    @Override
    public int getItemViewType(SearchableSelectListAdapter adapter, int position, boolean filtered) {
        HolderType type;
        Object item = adapter.getData(position);
        // Null rows are the header and separator fillers from makeSumList.
        if (item == null) {
            // A null row is the favourites header only at position 0, with favourites present and
            // no filter on; every other null is the separator before the main boards. Example:
            // with two favourites, row 0 is Header, rows 1 and 2 are favourites, and row 3 is
            // HeaderEnd.
            type = position == 0 && adapter.getHeaderCount() > 0 && !filtered ? HolderType.Header : HolderType.HeaderEnd;
        } else {
            // Every non-null row comes from makeMainList's list, so it is read as a Board.
            Board board = (Board) item;
            if (board.isTitle()) {
                type = HolderType.BoardGroup;
            } else if (board.isSeparator()) {
                type = HolderType.BoardSeperator;
            } else {
                type = HolderType.BoardItem;
            }
        }
        return type.ordinal();
    }

    /**
     * Favourites are copies of rows of the main list, so a favourite board shows in both sections.
     */
    @Override
    public List makeHeaderNestedList(BoardWithHotplys hotplys) {
        // Walks the main list in order, so favourites keep their order there. With no favourites
        // the list is empty, and makeSumList then adds no header row.
        List favList = new ArrayList();
        for (BoardWithHotply board : makeMainList(hotplys)) {
            if (board.isFavoriteFolder()) {
                favList.add(board);
            }
        }
        return favList;
    }

    @Override
    public List<BoardWithHotply> makeMainList(BoardWithHotplys hotplys) {
        return hotplys.getBoard();
    }

    @Override
    public List makeSumList(List headers, List mains) {
        List sumList = new ArrayList();
        // With no boards the result is empty, with no header row either, even if favourites were
        // passed.
        if (mains.size() == 0) return sumList;
        if (headers.size() > 0) {
            // This leading null becomes the Header row at position 0.
            sumList.add(null);
            sumList.addAll(headers);
        }
        // No separator is added when the first board already is a separator or a group title.
        Board first = (Board) mains.get(0);
        // Example: boards that start with a group title give [null, favourites…, title, …], with
        // no HeaderEnd row.
        if (!first.isSeparator() && !first.isTitle()) {
            sumList.add(null);
        }
        sumList.addAll(mains);
        return sumList;
    }

    @Override
    public String getSearchField(Object object) {
        if (object instanceof Board) {
            Board board = (Board) object;
            // Group titles never match a search.
            return board.isTitle() ? "" : board.getName();
        }
        // Null filler rows return the same empty string as group titles.
        return "";
    }

    /** Favourite boards' header: shown only unfiltered and with at least one favourite. */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public final View wrapper;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            wrapper = itemView.findViewById(R.id.item_fav_boards_list_wrapper);
        }

        @Override
        public void render(int position, SectionedItemSource source) {
            wrapper.setVisibility(source.isFiltered() || source.getHeaderCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** Separator before the board list; its line is hidden on the first row. */
    public static final class HeaderEndViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public final View line;

        public HeaderEndViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_select_board_first_item_separator_line);
        }

        @Override
        public void render(int position, SectionedItemSource source) {
            // HeaderEnd lands on position 0 when no favourites header precedes it; there is then
            // no row above to separate from.
            line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** Board group title, hidden while filtering. */
    public static final class GroupViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public final View titleWrapper;
        public final TextView name;
        public final View topLine;

        public GroupViewHolder(View itemView) {
            super(itemView);
            titleWrapper = itemView.findViewById(R.id.item_select_folder_title_wrapper);
            name = itemView.findViewById(R.id.item_select_folder_title_type_grpname);
            topLine = itemView.findViewById(R.id.item_select_folder_title_type_grpname_top_line);
        }

        @Override
        public void render(int position, SectionedItemSource source) {
            Board board = (Board) source.getData(position);
            name.setText(CafeStringUtil.replaceFullSpaceToHalfSpace(board.getName()));
            titleWrapper.setVisibility(source.isFiltered() ? View.GONE : View.VISIBLE);
            // The top line is dropped on the first row, which has nothing above it to separate
            // from.
            topLine.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** A separator board: looks the same at every position. */
    public static final class SeparatorViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public SeparatorViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void render(int position, SectionedItemSource source) {
        }
    }

    /** A selectable board with its hotply count badge (hidden at 0). */
    public final class BoardViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public final View boardView;
        public final TextView name;
        public final TextView count;
        public final View marginFirst;
        public final View marginLast;

        /**
         * Unlike the other holders this class is not static, because its click listener calls the
         * adapter's onSelect.
         */
        public BoardViewHolder(View itemView) {
            super(itemView);
            boardView = itemView.findViewById(R.id.item_select_board);
            name = itemView.findViewById(R.id.item_select_board_name);
            count = itemView.findViewById(R.id.item_select_board_count);
            marginFirst = itemView.findViewById(R.id.item_select_board_filtered_margin_first);
            marginLast = itemView.findViewById(R.id.item_select_board_filtered_margin_last);
        }

        @Override
        public void render(int position, SectionedItemSource source) {
            BoardWithHotply board = (BoardWithHotply) source.getData(position);
            count.setVisibility(board.getHotplyCount() > 0 ? View.VISIBLE : View.GONE);
            count.setText(String.valueOf(board.getHotplyCount()));
            // The margins mark the ends of a run of rows of the same type, as the source reports
            // it. Example: of three consecutive boards, only the first gets marginFirst and only
            // the last gets marginLast.
            marginFirst.setVisibility(source.isPrevItemSameType(position) ? View.GONE : View.VISIBLE);
            marginLast.setVisibility(source.isNextItemSameType(position) ? View.GONE : View.VISIBLE);
            name.setText(CafeStringUtil.replaceFullSpaceToHalfSpace(board.getName()));
            // The listener is set anew on each render, so a recycled holder reports the board it
            // now shows.
            boardView.setOnClickListener(v -> onSelect.invoke(board));
        }
    }
}
