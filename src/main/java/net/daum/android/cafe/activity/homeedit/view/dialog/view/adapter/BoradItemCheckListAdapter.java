/*
 * Backs a RecyclerView list of boards that the user ticks, up to five at a time. Rows come from
 * two lists laid end to end: checkedBoards first, then every board. A ticked board therefore
 * appears twice, and getItemAt maps an adapter position across both lists. When
 * withCheckedBoardsHeader is set, checkedBoards starts with a header item and the ticked boards
 * form their own top section; otherwise the checked rows stay in the adapter but are drawn with
 * zero height. Tapping a board row edits checkedBoards and notifies the adapter, and
 * getSelectedItems returns the ticked boards without the header.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.app.android.cafe.util.ToastUtils;
import net.app.android.cafe.ui.common.list.adapter.render.holder.ItemRenderer;
import net.app.android.cafe.session.CafeSession;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.apphome.AppHomeBoard;

public class BoradItemCheckListAdapter extends RecyclerView.Adapter {
  /**
   * Every loaded board, shown after the checked rows; setData replaces it as a whole.
   */
  public List<Board> boards;
  /**
   * Both the adapter position of the header row and the checkedBoards index of the header item
   * when the header is on; also the scroll target after a tap.
   */
  public static final int POSITION_TITLE_CHECKED_BOARDS = 0;
  /**
   * Set on attach and used by row taps; it is null until the adapter is attached to a
   * RecyclerView.
   */
  public LinearLayoutManager layoutManager;
  /**
   * Used only by setData to seed checkedBoards. When the header is on, it must be set before
   * setData, because setData loops over it.
   */
  public List<AppHomeBoard> savedCheckedBoards;
  /**
   * Rows shown before boards. It holds the header item at index 0 when the header is on, followed
   * by ticked boards in the order they were added.
   */
  public List<Board> checkedBoards;
  public final boolean withCheckedBoardsHeader;

  public BoradItemCheckListAdapter(final boolean withCheckedBoardsHeader) {
    this.withCheckedBoardsHeader = withCheckedBoardsHeader;
    this.boards = new ArrayList<>();
    this.checkedBoards = new ArrayList<>();
  }

  /**
   * Includes the header item when present, so callers subtract one to get the number of ticked
   * boards.
   */
  public final int getCheckedCount() {
    return checkedBoards.size();
  }

  /**
   * Checked rows come first. Example: with 3 checked entries, position 1 gives
   * checkedBoards.get(1) and position 5 gives boards.get(5 - 3), that is boards.get(2).
   */
  public final Board getItemAt(final int position) {
    final int checkedCount = getCheckedCount();
    if (position < checkedCount) {
      return checkedBoards.get(position);
    }
    return boards.get(position - checkedCount);
  }

  @Override
  public int getItemCount() {
    return getCheckedCount() + boards.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Separator is tested before title, so a board that answers true to both renders as a
    // separator.
    BoardCheckHolderType boardCheckHolderType;
    if (getItemAt(position).isSeparator()) {
      boardCheckHolderType = BoardCheckHolderType.Seperator;
    } else {
      boardCheckHolderType = getItemAt(position).isTitle() ? BoardCheckHolderType.GroupTitle : BoardCheckHolderType.CheckableItem;
    }
    return boardCheckHolderType.getViewType();
  }

  /**
   * Works on a copy so callers can change the result freely, and drops index 0 when that slot
   * holds the header item.
   */
  public List<Board> getSelectedItems() {
    List<Board> selectedBoards = new ArrayList<>(checkedBoards);
    if (withCheckedBoardsHeader) {
      selectedBoards.remove(POSITION_TITLE_CHECKED_BOARDS);
    }
    return selectedBoards;
  }

  @Override
  public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // The cast requires a LinearLayoutManager; any other layout manager throws ClassCastException
    // here.
    this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
  }

  /**
   * Every holder from onCreateViewHolder implements ItemRenderer<Board>, so the cast holds and
   * each row renders its own Board.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    ((ItemRenderer<Board>) holder).render(getItemAt(position));
  }

  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    BoardCheckHolderType holderType = BoardCheckHolderType.byViewType(viewType);
    androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    View view;
    switch (holderType) {
      case GroupTitle:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_folder_title_type, parent, false);
        viewHolder = new TitleViewHolder(view);
        break;
      case CheckableItem:
      // Any view type not matched by the other cases is built as a checkable board row.
      default:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_folder_board_type, parent, false);
        viewHolder = new BoardViewHolder(view);
        break;
      case Seperator:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_folder_seperator_type, parent, false);
        viewHolder = new SeperatorHolder(view);
        break;
    }
    return viewHolder;
  }

  /**
   * Forwards to the List overload; the argument must be a List, or the cast throws.
   */
  public void setData(Object boards) {
    setData((List) boards);
  }

  public void setSavedCheckedBoards(final List<AppHomeBoard> savedCheckedBoards) {
    // A null saved list becomes an empty one, so setData can loop over it without a null check.
    this.savedCheckedBoards = (savedCheckedBoards == null) ? new ArrayList<>() : savedCheckedBoards;
  }

  public void setData(final List boards) {
    // The list itself is kept rather than copied, so later changes to it appear after the next
    // notify.
    this.boards = boards;
    if (withCheckedBoardsHeader) {
      // header item placed before the saved checked boards
      final Board seperatorBoard = new Board();
      seperatorBoard.setBoardType("7");
      checkedBoards.add(seperatorBoard);
      // Saved entries are matched to loaded boards by fldid and keep the saved order. Saved ids
      // with no loaded board are skipped, and only the first match is taken. The added object is
      // the same instance held in boards.
      for (final AppHomeBoard appHomeBoard : savedCheckedBoards) {
        for (final Board board : this.boards) {
          if (appHomeBoard.getFldid().equals(board.getFldid())) {
            checkedBoards.add(board);
            break;
          }
        }
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Renders group title rows, and also the header row of the checked section when the header is
   * on.
   */
  public class TitleViewHolder extends RecyclerView.ViewHolder implements ItemRenderer<Board> {
    @BindView(R.id.item_add_folder_title_type_grpname)
    public TextView name;
    @BindView(R.id.item_add_folder_title_type_top_margin)
    public View topMargin;
    @BindView(R.id.item_add_folder_title_type_bottom_margin)
    public View bottomMargin;

    public TitleViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(Board item) {
      // The header row is recognised by its position alone, not by its item.
      boolean isCheckedBoardsTitle = withCheckedBoardsHeader && getLayoutPosition() == POSITION_TITLE_CHECKED_BOARDS;
      if (isCheckedBoardsTitle) {
        CafeSession session = CafeSession.getInstance();
        final SpannableString spannableName = new SpannableString(session.selected_cafe_title);
        spannableName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.black_00)),
            0, spannableName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Leaves the header item out of the count. Example: the header plus two ticked boards
        // gives " 2/5", tinted, after the cafe title.
        final SpannableStringBuilder count = new SpannableStringBuilder(" " + (getCheckedCount() - 1) + "/" + BoardViewHolder.LIMITED_BOARD_COUNT);
        count.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.point_color)),
            0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        name.setText(spannableName);
        name.append(count);
      } else {
        name.setText(item.getName());
      }
      boolean showTopMargin;
      // With the header, only the header row drops its top margin. Without it, a title that opens
      // the board section at position getCheckedCount() drops it, since the collapsed checked rows
      // above it have no height.
      if (withCheckedBoardsHeader) {
        showTopMargin = getAdapterPosition() != POSITION_TITLE_CHECKED_BOARDS;
      } else {
        showTopMargin = getAdapterPosition() != getCheckedCount();
      }
      topMargin.setVisibility(showTopMargin ? View.VISIBLE : View.GONE);
      // Only the last row of the whole list drops its bottom margin.
      bottomMargin.setVisibility(getAdapterPosition() != getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
  }

  public class BoardViewHolder extends RecyclerView.ViewHolder implements ItemRenderer<Board> {
    /**
     * Maximum number of ticked boards; the header item is added on top when this is compared with
     * the size of checkedBoards.
     */
    public static final int LIMITED_BOARD_COUNT = 5;
    @BindView(R.id.item_add_folder_grpname)
    public TextView boardName;
    @BindView(R.id.item_add_folder_check)
    public CheckBox checkBox;
    @BindView(R.id.item_add_folder_touch_area)
    public View touchArea;
    @BindView(R.id.item_add_folder_checked_boards_seperator)
    public View checkedBoardsSeperator;
    @BindView(R.id.item_add_folder_start_item_margin)
    public View startItemMargin;
    @BindView(R.id.item_add_folder_end_item_margin)
    public View endItemMargin;
    @BindView(R.id.item_add_folder_end_item_line)
    public View lastBoardItemLine;

    public BoardViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(final Board item) {
      final int position = getAdapterPosition();

      // Without the header, rows in the checked range stay in the adapter but collapse to zero
      // height, so only the full board list is visible.
      final boolean isCheckedBoard = !withCheckedBoardsHeader && getLayoutPosition() < getCheckedCount();
      itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          (isCheckedBoard) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT));

      // Without the header, the start margin marks the first row of the board section. With the
      // header, the separator view at that same position divides the checked section from the full
      // list instead.
      final boolean showStartItemMargin = !withCheckedBoardsHeader && position == getCheckedCount();
      startItemMargin.setVisibility(showStartItemMargin ? View.VISIBLE : View.GONE);
      endItemMargin.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
      final boolean showCheckedBoardsSeperator = withCheckedBoardsHeader && position == getCheckedCount();
      checkedBoardsSeperator.setVisibility(showCheckedBoardsSeperator ? View.VISIBLE : View.GONE);
      lastBoardItemLine.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

      boardName.setText(item.getName());
      // contains compares with equals, so both the checked-section row and the same board's row in
      // the full list show as ticked.
      checkBox.setChecked(checkedBoards.contains(item));
      touchArea.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          final int checkedCount = getCheckedCount();
          // Example with the header: the header plus five boards gives a size of 6, which equals 5
          // + 1, so ticking a sixth board only shows a toast. Unticking is still allowed.
          final boolean isOverLimit = checkedCount == LIMITED_BOARD_COUNT + (withCheckedBoardsHeader ? 1 : 0);
          final boolean needToCheckNewItem = !checkBox.isChecked();
          if (isOverLimit && needToCheckNewItem) {
            ToastUtils.showToast(view.getContext(), R.string.HomeEditFragment_over_limit_already_selected_item);
            return;
          }
          checkBox.setChecked(!checkBox.isChecked());

          // Read before the list changes, so a list that was already at the top is scrolled back
          // there after the checked section grows or shrinks.
          boolean needToScrollTop = (layoutManager.findFirstVisibleItemPosition() == 0);
          final int checkedIndex = checkedBoards.indexOf(item);
          if (checkBox.isChecked()) {
            if (checkedIndex == -1) {
              checkedBoards.add(item);
              // The item was appended, so its checkedBoards index is also its adapter position:
              // the last checked slot.
              notifyItemInserted(checkedBoards.indexOf(item));
            }
          } else {
            if (checkedIndex >= 0) {
              checkedBoards.remove(checkedIndex);
              // The removal index is also the adapter position, because checked rows come first.
              notifyItemRemoved(checkedIndex);
            }
          }
          if(withCheckedBoardsHeader) {
            // Refreshes the header so its count text matches the new number of ticked boards.
            notifyItemChanged(POSITION_TITLE_CHECKED_BOARDS);
          }
          if (needToScrollTop) {
            layoutManager.scrollToPosition(POSITION_TITLE_CHECKED_BOARDS);
          }
          // Refreshes this board's row in the full list; its position moves with the new checked
          // count.
          notifyItemChanged(getCheckedCount() + boards.indexOf(item));
        }
      });
    }
  }

  public class SeperatorHolder extends RecyclerView.ViewHolder implements ItemRenderer<Board> {
    @BindView(R.id.item_add_folder_seperator_type_top_margin)
    public View topMargin;
    @BindView(R.id.item_add_folder_seperator_type_bottom_margin)
    public View bottomMargin;

    public SeperatorHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(Board item) {
      // The top margin is hidden only on the first row of the list, and the bottom margin only on
      // the last.
      topMargin.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
      bottomMargin.setVisibility(getAdapterPosition() != getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
  }
}
