/*
 * A SeekBar that reads per-side padding from its own styleable attributes, so layouts can set each
 * side in XML. Any side without an attribute keeps its current padding. When created in code
 * without attributes, the padding is left untouched.
 */
package com.kakao.tv.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.kakao.tv.player.R;

/**
 * Description : 플레이어 하단 프로그레스바 정의
 */
public class KakaoTVSeekBar extends AppCompatSeekBar {

    public KakaoTVSeekBar(Context context) {
        super(context);
        init(null);
    }

    public KakaoTVSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KakaoTVSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Each attribute falls back to the current padding; e.g. with only padding_left set,
            // left takes its pixel size and the other three sides stay as they were.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KakaoTVSeekBar);
            int left = a.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_left, getPaddingLeft());
            int top = a.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_top, getPaddingTop());
            int right = a.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_right, getPaddingRight());
            int bottom = a.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_bottom, getPaddingBottom());
            setPadding(left, top, right, bottom);
        }
    }
}
