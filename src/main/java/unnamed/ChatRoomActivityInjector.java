/*
 * Runs member injection for one ChatRoomActivity through the activity's generated component once
 * its context becomes available.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;

public final class ChatRoomActivityInjector implements OnContextAvailableListener {

    public final ChatRoomActivity activity;

    public ChatRoomActivityInjector(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated context callbacks never inject the
        // activity twice.
        if (!activity.injected) {
            activity.injected = true;
            ((ChatRoomInjector) activity.generatedComponent()).injectChatRoomActivity(
                    (ChatRoomActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
