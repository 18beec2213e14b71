package net.daum.android.cafe.legacychat.command.chat;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector_;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ViewUtils;

/**
 * Template for one request and reply exchange over the chat socket. execute runs check, then ready
 * to build the listener and result, and registers that listener with the ChatMessageReceiver_
 * instance. It then shows an optional progress bar, starts a 30 second timeout and lets the
 * subclass send its command through the CafeOnSocketConnector_ instance. Subclasses set isFinish
 * and isSuccess while parsing replies and call checkFinish, which reports to the callback,
 * unregisters the listener, removes the progress bar and cancels the timer. A failed check or a
 * cancel reports onCanceled instead, and the timeout takes the failure path.
 */
public abstract class CafeOnSocketCommandBase<Param, Result> {

    private ICallback<Result> callback;

    private boolean useProgressDialog;
    /**
     * True from execute until the first checkFinish. positionProgressBar does nothing while it is
     * false, so it must be set before showProgress runs.
     */
    private boolean isStart;

    /**
     * Created or filled by subclasses and passed to onSuccess as is.
     */
    protected Result result;
    protected boolean isFinish;
    protected boolean isCanceled;
    protected boolean isSuccess;

    protected CafeOnReceiveListener listener;

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds before the timer forces a failed finish.
     */
    private static final int TIMEOUT = 30000;

    private final Context context;

    private ProgressBar progressBar;

    protected CafeOnSocketCommandBase(Context context) {
        this(context, true);
    }

    protected CafeOnSocketCommandBase(Context context, boolean useProgressDialog) {
        this.context = context;
        this.useProgressDialog = useProgressDialog;
    }

    protected abstract boolean check(Param... params);

    protected abstract void ready();

    protected abstract void sendCommand(CafeOnSocketConnector connector);

    protected abstract void parse(String line);

    /**
     * Returns this so the call can be chained before execute. Without a callback the command still
     * runs and cleans up but reports nothing.
     */
    public final CafeOnSocketCommandBase<Param, Result> setCallback(ICallback<Result> callback) {
        this.callback = callback;
        return this;
    }

    public final void execute(Param... params) {
        if (!check(params)) {
            cancel();
            return;
        }

        // The listener is registered before sendCommand so that replies arriving after the send
        // are routed to parse.
        ready();
        // ready 메소드에서 생성한 listener 등록
        ChatMessageReceiver_.getInstance_(context).add(listener);

        isStart = true;
        showProgress();
        startCountDownTimer();

        CafeOnSocketConnector connector = CafeOnSocketConnector_.getInstance_(context);
        sendCommand(connector);
    }

    /**
     * Marks the command as canceled and failed, then runs the same cleanup as a normal finish.
     */
    public final void cancel() {
        isSuccess = false;
        isCanceled = true;

        checkFinish();
    }

    /**
     * Returns early until a reply, the timer or cancel sets a terminal flag. Cancel takes
     * precedence and calls only onCanceled, with no onFinish. A finish calls onSuccess with result
     * or onFailed with a bare Exception, skipping both while ViewUtils.isFinishing reports the
     * context as finishing, and then always calls onFinish.
     */
    protected final void checkFinish() {
        if (!isFinish && !isCanceled)
            return;

        if (callback != null) {
            if (isCanceled) {
                callback.onCanceled();
            } else if (isFinish) {
                if (!ViewUtils.isFinishing(context)) {
                    if (isSuccess)
                        callback.onSuccess(result);
                    else
                        callback.onFailed(new Exception());
                }
                callback.onFinish();
            }
        }

        // listener remove
        ChatMessageReceiver_.getInstance_(context).remove(listener);

        dismissProgressDialog(true);

        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void showProgress() {
        if (useProgressDialog) {
            // Clears a bar left from an earlier run without resetting isStart, which
            // positionProgressBar still needs.
            dismissProgressDialog(false);

            try {
                // Only an Activity context gets a bar, added straight onto the window's decor
                // view. Any failure is logged so the request still goes out.
                if (context != null && context instanceof Activity) {
                    if (progressBar == null) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

                        progressBar = new ProgressBar(context);
                        progressBar.setLayoutParams(layoutParams);

                        Activity activity = (Activity) context;

                        // ProgressBar 크기에 맞게 위치 조정
                        positionProgressBar();

                        // 현재 활성화된 액티비티의 전면에 표시
                        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                        viewGroup.addView(progressBar);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissProgressDialog(boolean isClearFlag) {
        if (isClearFlag)
            isStart = false;

        if (!useProgressDialog)
            return;

        // Removes the bar only when it is visible and attached, then drops the reference so the
        // next showProgress builds a new one.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE && progressBar.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) progressBar.getParent();
            viewGroup.removeView(progressBar);

            progressBar = null;
        }
    }

    private void positionProgressBar() {
        if (!isStart)
            return;

        if (useProgressDialog && context != null && progressBar != null) {
            Activity activity = (Activity) context;

            Activity parentActivity = activity;

            // Walks up to the outermost activity so the display metrics come from its window.
            while (parentActivity.getParent() != null) {
                parentActivity = parentActivity.getParent();
            }

            DisplayMetrics dm = new DisplayMetrics();
            Display display = parentActivity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);

            int progressBarSize = UIUtil.convertDipToPx(context, 46);

            // The header offset in dip is negative outside a tab host, which pushes the bar lower.
            // Inside a TabActivity it is 111.
            int headerHeight = -69;
            if (activity.getParent() != null && activity.getParent() instanceof TabActivity) {
                // + 탭 컨텐츠 사이즈
                headerHeight = 111;
            }

            headerHeight = UIUtil.convertDipToPx(context, headerHeight);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
            // Centres the bar with margins. For a 1080 by 1920 display, a 138 px bar and a -207 px
            // header, left is (1080-138)/2 = 471 and top is (1920+207-138)/2 = 994.
            layoutParams.setMargins((dm.widthPixels - progressBarSize) / 2, (dm.heightPixels - headerHeight - progressBarSize) / 2, 0, 0);
            progressBar.setLayoutParams(layoutParams);
        }
    }

    private void startCountDownTimer() {
        // Ticks every second, but only onFinish acts. After 30 seconds it marks the command failed
        // and finished, so checkFinish takes its failure path.
        countDownTimer = new CountDownTimer(TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isSuccess = false;
                isFinish = true;
                checkFinish();
            }
        };

        countDownTimer.start();
    }

}
