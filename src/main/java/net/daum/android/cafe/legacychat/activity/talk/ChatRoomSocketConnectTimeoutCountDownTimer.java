/*
 * Counts down three minutes (1000 * 3 * 60 = 180000 ms) and then calls the activity's timeout().
 * The caller must start it.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.os.CountDownTimer;

class ChatRoomSocketConnectTimeoutCountDownTimer extends CountDownTimer {

    private ChatRoomActivity context;

    public ChatRoomSocketConnectTimeoutCountDownTimer(ChatRoomActivity context) {
        // Ticks every 1 ms, but onTick does nothing, so only the final callback matters.
        super(1000 * 3 * 60, 1);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        context.timeout();
    }
}
