/*
 * Feeds a RecyclerView with one header row followed by one row per subscribed board, and works out
 * which change notifications to send when the board list is replaced. Position 0 always maps to
 * the header type, and position p of 1 or more maps to boards[p - 1]. The context used for header
 * strings is captured in onAttachedToRecyclerView, so header rendering needs the adapter to be
 * attached first. setHotplyBoards compares the old and new lists by fldid and picks an insert, a
 * removal or a full refresh.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;
import net.daum.android.cafe.image.loader.ImageLoader2;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.util.StringUtil;
import net.daum.android.cafe.util.setting.FontSettings;

public class HotplySettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole by setHotplyBoards and not edited in place here. getData returns this
     * same list, not a copy.
     */
    public List<HotplyBoard> boards = new ArrayList<>();
    public HotplyAdapterCallback callback;
    public RecyclerView recyclerView;
    /**
     * Rows before the first board, and every board position is offset by it. For example,
     * boards.get(2) shows at adapter position 3.
     */
    public int headerCount = 1;
    /**
     * Null until the adapter is attached. HeaderItemViewHolder.render needs it for the title
     * string.
     */
    public Context context;

    public HotplySettingAdapter(HotplyAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? HolderType.Header : HolderType.CafeItem).getViewType();
    }

    public List<HotplyBoard> getData() {
        return boards;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the header.
        return boards.size() + headerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (HolderType.byViewType(viewType)) {
        case Header:
            holder = new HeaderItemViewHolder(inflate(parent, R.layout.view_setting_hotply_header));
            break;
        default:
            holder = new HotplyBoardViewHolder(inflate(parent, R.layout.item_hotply_board));
            break;
        }
        return holder;
    }

    public class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_setting_noti_hotply_layout_tutorial_area) public View tutorial;
        @BindView(R.id.view_setting_noti_hotply_layout_limit_wrapper) public View hotplyBoardArea;
        @BindView(R.id.view_setting_noti_hotply_layout_tutorial_close) public View tutorialClose;
        @BindView(R.id.view_setting_noti_hotply_layout_registered_list_header) public FrameLayout headerWrapper;
        @BindView(R.id.view_setting_noti_hotply_text_hotply_list_title) public TextView hotplyBoardCount;

        public HeaderItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Shows the count title only when boards exist, and shows the limit area only at exactly
         * 20 boards.
         */
        public void render() {
            if (boards.size() > 0) {
                hotplyBoardCount.setVisibility(View.VISIBLE);
                headerWrapper.setVisibility(View.VISIBLE);
                hotplyBoardCount.setText(
                    StringUtil.getTemplateMessage(context, R.string.HotplyNotiSettingFragment_hotply_list_title,
                        Integer.toString(boards.size())));

                if (boards.size() == 20) {
                    hotplyBoardArea.setVisibility(View.VISIBLE);
                    // At the limit the tutorial flag is stored as closed, so the check below hides
                    // the tutorial from then on, even after boards are removed.
                    FontSettings.setHotplyTutorialClosed(true);
                } else {
                    hotplyBoardArea.setVisibility(View.GONE);
                }
            } else {
                hotplyBoardArea.setVisibility(View.GONE);
                hotplyBoardCount.setVisibility(View.GONE);
            }

            // Hidden once the stored flag is set or there are no boards. The close button gets a
            // new listener on every render.
            tutorial.setVisibility(FontSettings.isHotplyTutorialClosed() || getData().size() == 0 ? View.GONE : View.VISIBLE);
            tutorialClose.setOnClickListener(new TutorialCloseListener(this));
        }
    }

    public class HotplyBoardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_hotply_board) public View itemHotply;
        @BindView(R.id.item_hotply_board_icon) public ImageView itemHotplyBoardIcon;
        @BindView(R.id.item_hotply_board_fldname) public TextView itemHotplyBoardFldname;
        @BindView(R.id.item_hotply_board_count) public TextView itemHotplyCount;
        @BindView(R.id.item_hotply_board_grpname) public TextView itemHotplyBoardGrpname;
        @BindView(R.id.item_hotply_board_btn_unsubscribe) public TextView itemHotplyBoardUnSubscribe;

        public HotplyBoardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void render(HotplyBoard board) {
            // The group and board names are parsed as HTML, so markup in them is shown as styled
            // text rather than as tags.
            itemHotplyBoardGrpname.setText(Html.fromHtml(board.getGrpname()));
            itemHotplyBoardFldname.setText(Html.fromHtml(board.getFldname()));
            itemHotplyCount.setText(String.valueOf(board.getCount()));
            ImageLoader2.loadCircleCrop(itemView.getContext(), board.getIconImage(), itemHotplyBoardIcon);
            // The listeners get this holder and the board, so each rebind attaches new listeners
            // for the board now shown.
            itemHotplyBoardUnSubscribe.setOnClickListener(new UnsubscribeClickListener(this, board));
            itemHotply.setOnClickListener(new BoardClickListener(this, board));
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (HolderType.byViewType(getItemViewType(position))) {
        case Header:
            ((HeaderItemViewHolder) holder).render();
            break;
        case CafeItem:
            ((HotplyBoardViewHolder) holder).render(boards.size() == 0 ? null : boards.get(position - 1));
            break;
        default:
            break;
        }
    }

    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The context is kept for header text, and the RecyclerView so that setHotplyBoards can
        // post to it.
        context = recyclerView.getContext();
        this.recyclerView = recyclerView;
    }

    @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Compares newBoards with the current list by fldid only, then replaces the list and sends
     * matching notifications.
     */
    public void setHotplyBoards(List<HotplyBoard> newBoards) {
        boolean added = false;
        boolean removed = false;
        int removedIndex = -1;

        // One board was put at the top and the rest kept their order
        if (newBoards.size() == boards.size() + 1) {
            added = true;
            // Starts at 1 because new[i] must match old[i - 1]. Old [A,B] and new [C,A,B] passes,
            // while new [A,C,B] fails and falls to a full refresh.
            for (int i = 1; i < newBoards.size(); i++) {
                if (!newBoards.get(i).getFldid().equals(boards.get(i - 1).getFldid())) {
                    added = false;
                    break;
                }
            }
        }

        // One fewer board: the first index where the fldids differ is where the removed board was.
        if (newBoards.size() == boards.size() - 1) {
            for (int i = 0; i < newBoards.size(); i++) {
                if (!newBoards.get(i).getFldid().equals(boards.get(i).getFldid())) {
                    removed = true;
                    removedIndex = i;
                    break;
                }
            }

            if (!removed) {
                // If the overlapping part matches, the last old board was dropped. Old [A,B,C]
                // with new [A,B] gives index 2.
                removedIndex = newBoards.size();
            }
        }

        // Assigned before notifying, so counts and binds triggered by the notifications see the
        // new list.
        boards = newBoards;
        if (added) {
            if(recyclerView != null) {
                // Posted so HotplyListScroller runs after the current pass. It is skipped while
                // the adapter is detached.
                recyclerView.post(new HotplyListScroller(this));
            }
            // The header is refreshed because its count text depends on the list size. The new
            // board is inserted at adapter position 1.
            notifyItemChanged(0);
            notifyItemInserted(headerCount);
        } else if (removedIndex >= 0 && boards.size() > 0) {
            notifyItemRemoved(removedIndex + headerCount);
            notifyItemChanged(0);
        } else {
            // Any other change, including reorders and same-size edits, redraws every row.
            notifyDataSetChanged();
        }
    }
}
