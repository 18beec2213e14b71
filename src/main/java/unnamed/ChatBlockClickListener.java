/*
 * Handles clicks on the chat block settings screen. The member row and the cafe row each open a
 * new BlockUserPresenter, created with true for the member row and false for the cafe row, and add
 * it to the hosting SettingActivity under BlockUserPresenter.TAG. Clicks on any other view do
 * nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.setting.ChatBlockSettingFragment;
import net.daum.android.cafe.activity.setting.SettingActivity;

public final class ChatBlockClickListener implements View.OnClickListener {
    public final ChatBlockSettingFragment fragment;

    public ChatBlockClickListener(ChatBlockSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatBlockSettingFragment.Companion companion = ChatBlockSettingFragment.Companion;
        int id = view.getId();
        if (id == R.id.fragment_chat_block_layout_member) {
            BlockUserPresenter fragment = BlockUserPresenter.newInstance(true);
            FragmentActivity activity = this.fragment.getActivity();
            // When the fragment is detached, getActivity returns null and the instanceof check
            // fails, so the click is ignored; a host that is not a SettingActivity is ignored the
            // same way.
            if (activity instanceof SettingActivity) {
                SettingActivity settingActivity = (SettingActivity) activity;
                settingActivity.addNewFragment(fragment, BlockUserPresenter.TAG);
            }
        } else if (id == R.id.fragment_chat_block_layout_cafe) {
            BlockUserPresenter fragment = BlockUserPresenter.newInstance(false);
            FragmentActivity activity = this.fragment.getActivity();
            if (activity instanceof SettingActivity) {
                SettingActivity settingActivity = (SettingActivity) activity;
                settingActivity.addNewFragment(fragment, BlockUserPresenter.TAG);
            }
        }
    }
}
