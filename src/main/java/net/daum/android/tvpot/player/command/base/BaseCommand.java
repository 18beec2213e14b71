/*
 * Defines the pattern every command here follows: a caller builds a command, optionally sets a
 * CommandCallback, and calls run(), which invokes the subclass's process() and sends any thrown
 * exception to onError. Because a command is itself an AccessCallback, it can be handed straight
 * to the access layer, whose results arrive in onSuccess and onError and are forwarded to the
 * callback.
 */
package net.daum.android.tvpot.player.command.base;

import android.content.Context;

import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.command.callback.CommandCallback;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 모든 커맨드객체의 템플릿
 * 사용법 : AdStartCommand command = new AdStartCommand(this, bean); command.setCallback(callback); command.run();
 */
public abstract class BaseCommand<T> extends AccessCallback<T> {

    protected Context context;
    /**
     * Read when a result arrives, so it must be set before then; if it is null, results are
     * dropped while errors are still logged.
     */
    protected CommandCallback<T> callback;

    public BaseCommand(Context context) {
        this.context = context;
    }

    /**
     * Returns this so the call can be chained before run().
     */
    public BaseCommand<T> setCallback(CommandCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onSuccess(T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
        PlayerLog.e("TvpotPlayer", "base command error", e);
    }

    public void run() {
        try {
            process();
        } catch (Exception e) {
            onError(e);
        }
    }

    protected abstract void process() throws Exception;
}
