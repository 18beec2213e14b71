/*
 * Forwards a click to the owning view holder's listener as an edit request for the notice action
 * bound at construction.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.mynotice.NoticeCafeAction;

public final class NoticeActionClickListener implements View.OnClickListener {
    public final NoticeCafeAction noticeCafeAction;
    public final NoticeViewHolder owner;

    public NoticeActionClickListener(NoticeViewHolder noticeViewHolder, NoticeCafeAction noticeCafeAction) {
        this.owner = noticeViewHolder;
        this.noticeCafeAction = noticeCafeAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is fetched at click time, so a listener set on the holder after this object
        // was made still receives the call.
        this.owner.getListener().onEditClick(this.noticeCafeAction);
    }
}
