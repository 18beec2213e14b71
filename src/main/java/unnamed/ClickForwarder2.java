package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import java.util.List;

import net.daum.android.cafe.widget.CafeDialog;

public final class ClickForwarder2 implements View.OnClickListener {
    public final OpenChatCreateFragment screen;

    public ClickForwarder2(OpenChatCreateFragment participantsScreen) {
        this.screen = participantsScreen;
    }

    @Override
    public final void onClick(View view) {
        OpenChatCreateFragment participantsScreen = this.screen;
        // Asks the presenter for the allowed member counts and offers them in a dialog, as the
        // level selector does with the roles; the chosen count is shown on the selector and its
        // index kept as the selector's tag.
        participantsScreen.presenter.requestParticipantsList(joinList -> showJoinCountDialog(participantsScreen, joinList));
    }

    private static void showJoinCountDialog(OpenChatCreateFragment fragment, List<Integer> joinList) {
        String[] counts = new String[joinList.size()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = String.valueOf(joinList.get(i));
        }
        new CafeDialog.Builder(fragment.getContext()).setTitle(R.string.open_chat_create_title_max_join).setItems(counts, (dialog, which) -> {
            fragment.maxJoinSelect.setText(fragment.getString(R.string.open_chat_create_select_max_join, counts[which]));
            fragment.maxJoinSelect.setTag(which);
        }).show();
    }
}
