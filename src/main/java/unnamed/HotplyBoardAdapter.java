/*
 * Shows a list of HotplyBoard entries below a single header row in a RecyclerView. Position 0 is
 * always the header, and position n shows boards[n - 1]. setHotplyBoards compares the new list
 * with the old one. A single board added at the front or a single board removed gets a targeted
 * insert or remove notification, and anything else gets a full refresh. The header shows the board
 * count and the tutorial panel. Item rows pass unsubscribe and row taps to the presenter. context
 * and recyclerView are only set once the adapter is attached, and the header render needs context.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.HotplyBoard;
import net.daum.android.cafe.R;
import net.daum.android.cafe.util.setting.AppSettings;
import androidx.core.content.ContextCompat;

public class HotplyBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the unsubscribe and count-selection taps from each item row.
     */
    public final HotplyBoardPresenter listener;
    /**
     * Set in onAttachedToRecyclerView and null before that; the header render uses it to look up
     * the string and the color.
     */
    public Context context;
    /**
     * Offsets every board position by one. With 5 boards, getItemCount is 6 and row 3 shows
     * boards.get(2).
     */
    public final int headerCount = 1;
    /**
     * setHotplyBoards replaces this list by reference without copying it, and getData hands out
     * the same list.
     */
    public List<HotplyBoard> boards = new ArrayList<>();
    public RecyclerView recyclerView;

    public HotplyBoardAdapter(HotplyBoardPresenter listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header. With no boards, getItemCount is 1, so only the header is
        // ever bound.
        HolderType holderType = position == 0
            ? HolderType.Header
            : HolderType.CafeItem;
        return holderType.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Turns the int view type back into a HolderType; any type other than Header inflates an
        // item row.
        switch (HolderType.Companion.byViewType(viewType)) {
            case Header:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // RecyclerView adds the returned view to parent itself, so the inflated view must
                // not already be attached here.
                boolean attachToRoot = false;
                ViewSettingHotplyHeaderBinding binding = ViewSettingHotplyHeaderBinding.inflate(layoutInflater, parent, attachToRoot);

                return new HeaderViewHolder(binding);
            case CafeItem:
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                boolean attachToParent = false;
                ViewSettingHotplyItemBinding itemBinding = ViewSettingHotplyItemBinding.inflate(inflater, parent, attachToParent);

                return new ItemViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Works out the row type from the position again, so the cast below matches the holder
        // created for that type.
        switch (HolderType.Companion.byViewType(getItemViewType(position))) {
            case Header:
                ((HeaderViewHolder) viewHolder).render();
                break;
            case CafeItem:
                // Subtracts one for the header. The empty-list branch gives null, but an empty
                // list has no item positions to bind.
                HotplyBoard hotplyBoard = boards.size() == 0 ? null : boards.get(position - 1);
                ((ItemViewHolder) viewHolder).render(hotplyBoard);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the header's string and color lookups, and kept for ScrollToTopTask.
        this.context = recyclerView.getContext();
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Returns the live list, so changes made through it skip the adapter notifications.
     */
    public List<HotplyBoard> getData() {
        return boards;
    }

    @Override
    public int getItemCount() {
        return boards.size() + headerCount;
    }

    public void setHotplyBoards(List<HotplyBoard> boards) {
        // isAdd marks one board inserted at the front; isRemovedAt holds the index of one removed
        // board, or -1.
        boolean isAdd = false;
        int isRemovedAt = -1;
        // Counts as an add only if each old board reappears one slot later, compared by fldid. Old
        // [A,B] and new [C,A,B] is an add; new [A,C,B] is not.
        if (boards.size() == this.boards.size() + 1) {
            isAdd = true;
            for (int i = 1; i < boards.size(); i++) {
                if (!boards.get(i).getFldid().equals(this.boards.get(i - 1).getFldid())) {
                    isAdd = false;
                    break;
                }
            }
        }

        // The first index whose fldid differs is the removed one. If every index matches, the last
        // board was removed. Old [A,B,C] with new [A,C] gives 1; with new [A,B] it gives 2.
        if (boards.size() == this.boards.size() - 1) {
            isRemovedAt = boards.size();
            for (int i = 0; i < boards.size(); i++) {
                if (!boards.get(i).getFldid().equals(this.boards.get(i).getFldid())) {
                    isRemovedAt = i;
                    break;
                }
            }
        }

        // Must come before the notifications, because getItemCount and binding read this.boards.
        this.boards = boards;

        int baseIndex = headerCount;
        if (isAdd) {
            if (recyclerView != null) {
                // Posted so the scroll runs on a later pass of the UI thread, after the insertion
                // notification, keeping the new first row in view.
                recyclerView.post(new ScrollToTopTask(this));
            }

            // The header is refreshed too, because its count text depends on the list size.
            notifyItemChanged(0);
            notifyItemInserted(baseIndex);
        } else if (isRemovedAt >= 0 && boards.size() > 0) {
            // Adds the header offset: removed index 1 becomes adapter position 2.
            notifyItemRemoved(isRemovedAt + baseIndex);
            notifyItemChanged(0);
        } else {
            // Covers the first load, replaced contents, a removal that leaves the list empty, and
            // any change other than a single add or removal.
            notifyDataSetChanged();
        }
    }

    private static final class ScrollToTopTask implements Runnable {
        private final HotplyBoardAdapter adapter;

        public ScrollToTopTask(HotplyBoardAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void run() {
            // Checked again at run time because the task runs after it was posted.
            if (adapter.recyclerView != null) {
                adapter.recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * An inner class, so it reads the adapter's boards and context directly.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ViewSettingHotplyHeaderBinding binding;

        public HeaderViewHolder(ViewSettingHotplyHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void render() {
            if (boards.size() > 0) {
                binding.tvHotplyBoardCount.setVisibility(View.VISIBLE);
                binding.flHeaderWrapper.setVisibility(View.VISIBLE);
                // The template gets two arguments, the type_red color as hex and the count. With 3
                // boards they are that hex string and "3".
                binding.tvHotplyBoardCount.setText(
                    CafeTextUtils.getTemplateMessage(
                        context,
                        R.string.HotplyNotiSettingFragment_hotply_list_title,
                        new String[]{
                            ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
                            Integer.toString(boards.size())
                        }
                    )
                );

                // 20개인 경우 안내 영역을 보이고 튜토리얼을 닫힘으로 저장
                if (boards.size() == 20) {
                    binding.llHotplyBoardArea.setVisibility(View.VISIBLE);
                    AppSettings.setHotplyTutorialClosed(true);
                } else {
                    binding.llHotplyBoardArea.setVisibility(View.GONE);
                }
            } else {
                binding.llHotplyBoardArea.setVisibility(View.GONE);
                binding.tvHotplyBoardCount.setVisibility(View.GONE);
            }
            // Read after the 20-board branch, so a closed flag saved there hides the tutorial in
            // this same render. The tutorial is also hidden when there are no boards.
            binding.flTutorial.setVisibility(
                AppSettings.isHotplyTutorialClosed() ||
                    (getData().size() == 0) ?
                    View.GONE :
                    View.VISIBLE
            );
            // Set again on every render and given the adapter, not the holder.
            binding.btnTutorialClose.setOnClickListener(new HotplyTutorialCloseListener(HotplyBoardAdapter.this));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ViewSettingHotplyItemBinding binding;

        public ItemViewHolder(ViewSettingHotplyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * hotplyBoard must not be null. The names go through Html.fromHtml, so markup in them
         * shows as styled text.
         */
        public void render(HotplyBoard hotplyBoard) {
            binding.tvGrpname.setText(
                Html.fromHtml(hotplyBoard.getGrpname())
            );
            binding.tvFldname.setText(Html.fromHtml(hotplyBoard.getFldname()));
            binding.tvCount.setText(String.valueOf(hotplyBoard.getCount()));
            ImageLoader.loadBitmap(
                binding.ivIcon,
                hotplyBoard.getIconImage(),
                ImageLoadOption.Companion.getProfileCircleIcon()
            );
            // Both listeners are rebuilt on each bind so they capture the board this recycled
            // holder now shows.
            // The button stops the board's notifications; a tap on the row changes its post count.
            binding.btnUnsubscribe.setOnClickListener(v -> listener.onUnsubscribePressed(hotplyBoard));
            binding.getRoot().setOnClickListener(v -> listener.selectCount(hotplyBoard));
        }
    }
}
