/*
 * Click callback for a bookmark row. The action id chosen at construction selects pin, edit tag or
 * delete; any other id is treated as a tap on the row itself. Each of the three button actions
 * closes the swipe layout before notifying the listener with the holder's current adapter
 * position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.daimajia.swipe.SwipeLayout;

public final class SwipeMenuAction implements Function0 {
    /**
     * 0 is pin, 1 is edit tag and 2 is delete; any other value, such as 3, is handled as a row
     * tap.
     */
    public final int actionId;
    public final BookmarkViewHolder holder;

    public SwipeMenuAction(BookmarkViewHolder bookmarkViewHolder, int i) {
        this.actionId = i;
        this.holder = bookmarkViewHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        int i = this.actionId;
        BookmarkViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                viewHolder.binding.itemMyBookmarkSwipeLayout.close();
                viewHolder.listener.onClickBtnPin(viewHolder.getBindingAdapterPosition());
                unit = Unit.INSTANCE;
                break;
            case 1:
                viewHolder.binding.itemMyBookmarkSwipeLayout.close();
                viewHolder.listener.onClickBtnEditTag(viewHolder.getBindingAdapterPosition());
                unit = Unit.INSTANCE;
                break;
            case 2:
                viewHolder.binding.itemMyBookmarkSwipeLayout.close();
                viewHolder.listener.onClickBtnDelete(viewHolder.getBindingAdapterPosition());
                unit = Unit.INSTANCE;
                break;
            default:
                ItemMyBookmarkBinding binding = viewHolder.binding;
                // A tap on a closed row reports an item click, while a tap with the menu open only
                // closes it and reports no click.
                if (binding.itemMyBookmarkSwipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                    viewHolder.listener.onClickItem(viewHolder.getBindingAdapterPosition());
                } else {
                    binding.itemMyBookmarkSwipeLayout.close();
                }
                unit = Unit.INSTANCE;
                break;
        }
        // Unit is returned to satisfy Function0.
        return unit;
    }
}
