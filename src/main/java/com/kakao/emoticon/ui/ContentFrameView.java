/*
 * A FrameLayout that passes its size and layout events to a ViewEventListener through a Handler,
 * each with a 10 ms delay. A width change queues a size message whose handling calls onSizeChanged
 * and then falls through to onLayout. Each layout pass queues one layout message.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.emoticon.controller.EmoticonSectionViewController;

public class ContentFrameView extends FrameLayout {
    private static final int MSG_VIEW_SIZE_CHANGED = 0xC9;
    private static final int MSG_ONLAYOUT = 0xCA;
    /**
     * Stays null until setViewEventListener is called, so events before that are dropped.
     */
    private Handler sectionViewHandler;

    public ContentFrameView(@NonNull Context context) {
        super(context);
    }

    public ContentFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentFrameView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Height-only changes send nothing.
        if (w != oldW) {
            if (sectionViewHandler != null) {
                // Removing any pending size message first merges rapid width changes into one
                // notification.
                sectionViewHandler.removeMessages(MSG_VIEW_SIZE_CHANGED);
                sectionViewHandler.sendEmptyMessageDelayed(MSG_VIEW_SIZE_CHANGED, 10);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (sectionViewHandler != null) {
            // Layout messages are not removed first, so every pass queues its own notification.
            sectionViewHandler.sendEmptyMessageDelayed(MSG_ONLAYOUT, 10);
        }
    }

    protected void setViewEventListener(EmoticonSectionViewController.ViewEventListener viewEventListener) {
        // Only the first listener is kept; later calls leave the existing handler and listener in
        // place.
        if (sectionViewHandler == null) {
            sectionViewHandler = new SectionViewHandler(viewEventListener);
        }
    }

    /**
     * Static, so the queued handler refers only to the listener and not to the view.
     */
    private static class SectionViewHandler extends Handler {
        private final EmoticonSectionViewController.ViewEventListener viewEventListener;

        SectionViewHandler(EmoticonSectionViewController.ViewEventListener viewEventListener) {
            this.viewEventListener = viewEventListener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VIEW_SIZE_CHANGED:
                    if (viewEventListener != null)
                        viewEventListener.onSizeChanged();
                    // falls through: a size change also notifies the layout

                case MSG_ONLAYOUT:
                    if (viewEventListener != null)
                        viewEventListener.onLayout();
                    break;
            }
        }
    }
}
