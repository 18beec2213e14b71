/*
 * Infers soft-keyboard visibility on each measure pass by comparing the screen height with the
 * window's visible frame, and tells the listener only when that state flips. keyboardVisible holds
 * the last state, so repeated passes with the same result stay silent. statusBarHeight remembers a
 * derived status-bar height for frames that report no top inset.
 */
package net.daum.android.cafe.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.LinearLayout;

import unnamed.ContextUtils;
import net.daum.android.cafe.log.Logger;
import unnamed.KeyboardUtils3;

public class KeyboardDetectorLayout extends LinearLayout {

    /**
     * Told when the soft keyboard appears or goes away.
     */
    public interface OnKeyboardDetectorListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    public OnKeyboardDetectorListener keyboardListener;
    public boolean keyboardVisible;
    /**
     * The last derived height below 96px, reused when a fresh derivation comes out at 96 or more;
     * it starts at 0.
     */
    public int statusBarHeight;

    public KeyboardDetectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardDetectorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyboardDetectorLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect rect = new Rect();
        // The context chain must reach an Activity, because the visible frame is read from its
        // window.
        Activity activity = ContextUtils.scanForActivity(getContext());
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        int contentHeight = rect.bottom - rect.top;
        int statusBarHeight = rect.top;
        // Without a top inset, derive the status bar height and fall back to the last value below 96
        if (statusBarHeight <= 0) {
            // For example, with display 2400 and content 2340, the result 60 is saved. Later, with
            // the keyboard up and content 1400, the result 1000 is not below 96, so the saved 60
            // is used instead.
            statusBarHeight = displayHeight - contentHeight;
            if (statusBarHeight < 96) {
                this.statusBarHeight = statusBarHeight;
            } else {
                statusBarHeight = this.statusBarHeight;
            }
        }
        // Screen pixels not covered by the status bar or the visible content. With display 2400,
        // status bar 60 and content 1400, diff is 940 and is treated as keyboard.
        int diff = displayHeight - statusBarHeight - contentHeight;
        Logger.d("(statusBarHeight, displayHeight, contentHeight, diff) = (" + statusBarHeight + ", " + displayHeight
                + ", " + contentHeight + ", " + diff + ")");
        // A zero-height frame would otherwise read as a full-screen keyboard, so it counts as
        // hidden.
        if (contentHeight == 0) {
            diff = 0;
        }
        int keyboardMinHeight = KeyboardUtils3.getSoftInputMinHeight(getResources());
        // Listener callbacks run synchronously inside measurement, before super measures the
        // children.
        if (diff > keyboardMinHeight) {
            if (!keyboardVisible) {
                keyboardVisible = true;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardShown();
                }
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = false;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardHidden();
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnKeyboardDetectorListener(OnKeyboardDetectorListener listener) {
        this.keyboardListener = listener;
    }
}
