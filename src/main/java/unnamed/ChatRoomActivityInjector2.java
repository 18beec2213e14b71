/*
 * Dagger members injector that sets the chat event bus on a ChatRoomActivity, calling the provider
 * once per injection.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;

public final class ChatRoomActivityInjector2 implements MembersInjector {
    public final Provider provider;

    @Override
    public void injectMembers(Object obj) {
        // The untyped entry point casts, so an object that is not a ChatRoomActivity fails with
        // ClassCastException.
        injectMembers((ChatRoomActivity) obj);
    }

    public ChatRoomActivityInjector2(Provider provider) {
        this.provider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new ChatRoomActivityInjector2(provider);
    }

    public static void injectChatEventBus(ChatRoomActivity instance, ChatEventBus chatEventBus) {
        instance.chatRoomCallback = chatEventBus;
    }

    public void injectMembers(ChatRoomActivity instance) {
        injectChatEventBus(instance, (ChatEventBus) this.provider.get());
    }
}
