/*
 * Forwards clicks on the error layout's retry button to the chat notice fragment's onRefresh. A
 * click on any view with a different id does nothing, so only that button triggers a reload.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;

public final class ChatRetryClickListener implements View.OnClickListener {
    public final NoticeChatSubTabFragment chatFragment;

    public ChatRetryClickListener(NoticeChatSubTabFragment fragment) {
        this.chatFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.error_layout_button_retry) {
            this.chatFragment.onRefresh();
        }
    }
}
