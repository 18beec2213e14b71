package unnamed;

import android.view.View;

/**
 * The create button of the open chat list: loads what the creation form offers; the form opens
 * when it arrives (OpenChatListHolder.chatDisplaySuccess).
 */
public final class CreateOpenChatClickListener implements View.OnClickListener {
    public final OpenChatListHolder fragment;

    public CreateOpenChatClickListener(OpenChatListHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.loadChatDisplay();
    }
}
