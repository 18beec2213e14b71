package com.kakao.emoticon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The place in a comment writer where the emoticon keyboard (KeyboardEmoticonManager) puts its
 * content.
 */
public class EmoticonKeyboardLayout extends FrameLayout {

    public EmoticonKeyboardLayout(Context context) {
        super(context);
    }

    public EmoticonKeyboardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonKeyboardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
