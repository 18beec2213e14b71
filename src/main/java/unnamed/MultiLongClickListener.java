/*
 * Only kind 5 is handled. The target is treated as an OpenChatListHolder, the pressed view is
 * mapped to its adapter position, and a confirmation dialog opens. Its positive button passes that
 * position and room to the holder's view model.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.openchat.list.OpenChatRoom;
import net.daum.android.cafe.widget.CafeDialog;

/**
 * Long press on a list row. Kind 5: an open chat room row; a cafe manager is asked whether to hide
 * the room from the list, other members get nothing.
 */
public final class MultiLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public MultiLongClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Any other kind throws instead of returning false, so a listener built with an unknown
        // kind fails on its first press.
        if (kind != 5) {
            throw new IllegalArgumentException("no such kind: " + kind);
        }
        OpenChatListHolder fragment = (OpenChatListHolder) target;
        if (!fragment.isAdmin) {
            return false;
        }
        int position = fragment.recyclerView.getChildAdapterPosition(view);
        // The view may have no adapter position, or the list may have shrunk since layout. Both
        // cases return false, so the press is not consumed.
        if (position == RecyclerView.NO_POSITION || position >= fragment.adapter.items.size()) {
            return false;
        }
        OpenChatRoom room = fragment.adapter.items.get(position);
        new CafeDialog.Builder(view.getContext())
                .setTitle(R.string.open_chat_list_hide_room_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> fragment.viewModel.hideChatRoom(position, room))
                .setNegativeButton(R.string.cancel, new ClickListenerFactory(5))
                .show();
        return true;
    }
}
