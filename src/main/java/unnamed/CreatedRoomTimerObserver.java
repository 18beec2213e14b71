package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.cafe.openchat.list.OpenChatListAdapter;

/**
 * Ends the highlight of a newly created open chat room a moment after it was shown: the adapter
 * forgets the room (if it is still the created one) and redraws.
 */
public final class CreatedRoomTimerObserver implements Consumer<Long> {
    private final OpenChatListAdapter adapter;
    private final long linkId;

    public CreatedRoomTimerObserver(OpenChatListAdapter adapter, long linkId) {
        this.adapter = adapter;
        this.linkId = linkId;
    }

    @Override
    public void accept(Long tick) {
        if (adapter.createdRoomLinkId == linkId) {
            adapter.setCreatedRoomLinkId(0L);
            adapter.notifyDataSetChanged();
        }
    }
}
