package unnamed;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;

/**
 * Injection hook of the activity component for a ChatRoomActivity's @Inject fields (its chat event bus);
 * ChatRoomActivityInjector calls it once the activity's context is available.
 */
public interface ChatRoomInjector {
    void injectChatRoomActivity(ChatRoomActivity activity);
}
