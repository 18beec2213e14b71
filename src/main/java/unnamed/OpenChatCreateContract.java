package unnamed;

import java.util.List;
import java.util.function.Consumer;

import net.daum.android.cafe.model.Rolecode;

/**
 * What the open chat room creation form asks of its presenter.
 */
public interface OpenChatCreateContract {
    void loadChatDisplay();

    void requestParticipantsList(Consumer<List<Integer>> consumer);

    void requestRoleList(Consumer<List<Rolecode>> consumer);

    /** Checks the form and, when it is valid, creates the room. */
    void validateAndCreateChat(String nickname, String chatName, String description, int participantsIndex, int roleIndex, int passCodeOn, String passCode);
}
