package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final ParticipantsScreen screen;

    public ClickForwarder2(ParticipantsScreen participantsScreen) {
        this.screen = participantsScreen;
    }

    @Override
    public final void onClick(View view) {
        ParticipantsScreen participantsScreen = this.screen;
        participantsScreen.presenter.requestParticipantsList(new ParticipantsCallback(participantsScreen, 1));
    }
}
