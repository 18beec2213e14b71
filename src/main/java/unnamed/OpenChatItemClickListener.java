package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.model.openchat.list.OpenChatRoom;

/**
 * A tap on an open chat room row: the room is remembered (its grade shows in the 55004 error) and
 * the presenter checks whether the user may enter it.
 */
public final class OpenChatItemClickListener implements View.OnClickListener {
    public final OpenChatListHolder fragment;

    public OpenChatItemClickListener(OpenChatListHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int position = fragment.recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= fragment.adapter.items.size()) {
            return;
        }
        OpenChatRoom room = fragment.adapter.items.get(position);
        fragment.openChatRoom = room;
        fragment.viewModel.checkRoom(room);
    }
}
