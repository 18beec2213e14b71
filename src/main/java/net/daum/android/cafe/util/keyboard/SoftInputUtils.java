/*
 * Shows and hides the soft keyboard through the system InputMethodManager and checks whether it
 * currently appears to be up. The plain show and hide calls send the request and return at once,
 * handing results to the do-nothing NOP receiver. showAndWait and hideAndWait pass a
 * BlockingResultReceiver instead and block the calling thread until the input method reports its
 * result code or the wait times out. If the request itself returns false, they fall back to
 * isShown, which guesses from how much of the root view the visible window frame leaves uncovered.
 */
package net.daum.android.cafe.util.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.daum.android.cafe.R;

public class SoftInputUtils {

    /**
     * Shared receiver with no Handler and no override, so any result sent to it is dropped; it is
     * the default when a caller does not care about the outcome.
     */
    public static ResultReceiver NOP = new ResultReceiver(null);

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // ///////////////////////////////////////////////////
    // show soft input

    public static boolean show(View v) {
        return show(v, NOP);
    }

    /**
     * 소프트키보드를 보이게 한다. soft 키보드는 실행중인 InputMethodService에 따라 다르게 동작할 수 있다.
     */
    public static boolean show(View v, ResultReceiver res) {
        InputMethodManager imm = getInputMethodManager(v.getContext());
        // The service lookup can yield null, and then nothing is requested.
        if (imm == null) return false;
        // Short-circuit order matters: showSoftInput is called only when the view actually took
        // focus, so a view that cannot be focused returns false without any request.
        return v.requestFocus() && imm.showSoftInput(v, 0, res);
    }

    /**
     * 키보드가 show 될 때까지 기다린다. show 요청이 실패하면 isShown으로 2중 체크
     */
    public static boolean showAndWait(View v) {
        BlockingResultReceiver res = new BlockingResultReceiver();
        if (show(v, res)) {
            // Blocks up to the receiver's limit (1000 ms by default); on timeout the code stays at
            // -1, which matches neither accepted code, so the method returns false.
            int resultCode = res.getResultCode();
            return resultCode == InputMethodManager.RESULT_SHOWN || resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN;
        } else {
            return isShown(v);
        }
    }

    // ///////////////////////////////////////////////////
    // hide soft input

    public static boolean hide(View v) {
        return hide(v, NOP);
    }

    /**
     * 소프트키보드를 숨기게 한다.
     */
    public static boolean hide(View v, ResultReceiver res) {
        InputMethodManager imm = getInputMethodManager(v.getContext());
        // Hiding needs only the window token, not focus, so a detached view (null token) simply
        // makes the request fail.
        return imm != null && imm.hideSoftInputFromWindow(v.getWindowToken(), 0, res);
    }

    /**
     * 키보드가 hide 될 때까지 기다린다. hide 요청이 실패하면 isShown으로 2중 체크
     *
     * @param v 키보드가 연결된 view
     */
    public static boolean hideAndWait(View v) {
        BlockingResultReceiver res = new BlockingResultReceiver();
        if (hide(v, res)) {
            int resultCode = res.getResultCode();
            return resultCode == InputMethodManager.RESULT_HIDDEN || resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN;
        } else {
            // This returns true when the keyboard no longer appears shown, the same sense as the
            // success branch above.
            return !isShown(v);
        }
    }

    // ///////////////////////////////////////////////////
    // isShown

    /**
     * 키보드가 올라왔는지 체크한다.
     */
    public static boolean isShown(View rootView) {
        if (rootView == null) return false;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: root height 1920 px and visible frame height 1100 px leave 820 px covered; if
        // the minimum height dimension resolves to 300 px, the keyboard counts as shown.
        return (rootView.getRootView().getHeight() - r.height()) > getSoftInputMinHeight(rootView.getResources());
    }

    /**
     * keyboard가 이 높이 이상을 차지해야 올라온 것으로 인식한다.
     */
    public static int getSoftInputMinHeight(Resources res) {
        // getDimension returns pixels for the current density, and the cast drops any fraction.
        return (int) res.getDimension(R.dimen.sticker_keyboard_min_height);
    }

    /**
     * Result receiver whose getResultCode waits on its own monitor until onReceiveResult has
     * stored a code. With a null Handler the result is delivered on the sending thread, so the
     * waiting thread does not have to be free to receive it.
     */
    public static class BlockingResultReceiver extends ResultReceiver {
        private static final int RESULT_UNKNOWN = -1;
        private static final long DEF_MAX_WAIT_MILLIS = 1000;
        private final long maxWaitMillis;
        /**
         * -1 marks that no result has arrived yet and is read and written only while holding this
         * object's monitor.
         */
        private int resultCode = RESULT_UNKNOWN;
        
        public BlockingResultReceiver() {
            this(null, DEF_MAX_WAIT_MILLIS);
        }

        public BlockingResultReceiver(Handler handler) {
            this(handler, DEF_MAX_WAIT_MILLIS);
        }

        /**
         * Per Object.wait semantics, a limit of 0 waits with no time limit.
         */
        public BlockingResultReceiver(Handler handler, long maxWaitMillis) {
            super(handler);
            this.maxWaitMillis = maxWaitMillis;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The store and notifyAll happen under the same lock that getResultCode waits on, so a
            // result cannot slip in between its check and its wait.
            synchronized (this) {
                this.resultCode = resultCode;
                notifyAll();
            }
        }
        
        public int getResultCode() {
            synchronized (this) {
                // A result that arrived before this call is returned at once without waiting.
                // There is a single wait and no loop, so an interrupt or wakeup before the result
                // arrives returns -1.
                if (resultCode == RESULT_UNKNOWN) {
                    try {
                        wait(maxWaitMillis);
                    } catch (InterruptedException e) {
                    } 
                }
                return resultCode;
            }
        }
    }
}
