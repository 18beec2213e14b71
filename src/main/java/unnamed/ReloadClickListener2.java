/*
 * Click handler that asks the chat fragment to load its data again, passing true; the clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;

public final class ReloadClickListener2 implements View.OnClickListener {
    public final NoticeChatSubTabFragment chatFragment;

    public ReloadClickListener2(NoticeChatSubTabFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.chatFragment.loadData(true);
    }
}
