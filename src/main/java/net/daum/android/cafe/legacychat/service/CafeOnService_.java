/*
 * When the service is created, the chat message receiver and UI check handler fields are filled
 * and doAfterInject runs, all before super.onCreate. This means the parent's onCreate finds them
 * set. IntentBuilder_ makes an explicit intent to this service, and start hands it to
 * startService.
 */
package net.daum.android.cafe.legacychat.service;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.util.UiCheckHandler_;

/**
 * The service as it runs: fills the injected receiver and UI check handler when created, then runs
 * doAfterInject, which starts the socket handler thread.
 */
public final class CafeOnService_ extends CafeOnService {

    @Override
    public void onCreate() {
        // init_ must come first, so the injected fields exist before the parent's onCreate runs.
        init_();
        super.onCreate();
    }

    private void init_() {
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        uiCheckHandler = UiCheckHandler_.getInstance_(this);
        // doAfterInject is called only after both fields are assigned.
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
            intent_ = new Intent(context, CafeOnService_.class);
        }

        public Intent get() {
            return intent_;
        }

        public IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        /**
         * Calling start while the service is running delivers the intent to that same instance;
         * onCreate, and so init_, runs once per instance.
         */
        public void start() {
            context_.startService(intent_);
        }
    }
}
