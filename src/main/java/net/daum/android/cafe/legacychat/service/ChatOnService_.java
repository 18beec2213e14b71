/*
 * When the service is created, its chat message receiver field is filled and doAfterInject runs,
 * both before super.onCreate. IntentBuilder_ makes an explicit intent to this service, and start
 * hands it to startService.
 */
package net.daum.android.cafe.legacychat.service;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.ChatMessageReceiver_;

/**
 * The service as it runs: fills the injected receiver when created, then runs
 * doAfterInject, which starts the socket handler thread.
 */
public final class ChatOnService_ extends ChatOnService {

    @Override
    public void onCreate() {
        // init_ runs first, so the receiver is set before the parent's onCreate.
        init_();
        super.onCreate();
    }

    private void init_() {
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        // doAfterInject runs only after the receiver is assigned.
        doAfterInject();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {
        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatOnService_.class);
        }

        public Intent get() {
            return intent_;
        }

        public IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        /**
         * A repeated start reaches the running instance; onCreate, and so init_, runs only once
         * per instance.
         */
        public void start() {
            context_.startService(intent_);
        }
    }
}
