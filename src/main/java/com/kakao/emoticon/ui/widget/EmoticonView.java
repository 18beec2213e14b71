package com.kakao.emoticon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.interfaces.IEmoticonViewLoadListener;
import com.kakao.emoticon.model.EmoticonViewParam;

/**
 * Shows one emoticon of a comment or of the comment writer.
 * <p>
 * The emoticon images come from the Kakao emoticon service, which this build cannot reach: every
 * load ends as a failed load, showing the not-found image and telling the listener.
 */
public class EmoticonView extends AppCompatImageView {

    private boolean childOfRecyclerView;
    private boolean autoSoundPlay;
    private int animatedImageWidth;
    private int animatedImageHeight;

    public EmoticonView(Context context) {
        super(context);
    }

    public EmoticonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadEmoticon(@Nullable EmoticonViewParam param, @Nullable final IEmoticonViewLoadListener listener) {
        post(() -> {
            setImageResource(R.drawable.emoticon_not_found);
            if (listener != null) {
                listener.onLoadFailed();
            }
        });
    }

    /** Set when the view is a row of a list, so a recycled row does not keep playing. */
    public void setChildOfRecyclerView(boolean childOfRecyclerView) {
        this.childOfRecyclerView = childOfRecyclerView;
    }

    /** Whether an emoticon with sound plays its sound when shown. */
    public void enableAutoSoundPlay(boolean autoSoundPlay) {
        this.autoSoundPlay = autoSoundPlay;
    }

    /**
     * The size, in pixels, an animated emoticon is shown at; the view then measures itself to it
     * (0 for either keeps the usual measuring).
     */
    public void setAnimatedImageSize(int width, int height) {
        this.animatedImageWidth = width;
        this.animatedImageHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (animatedImageWidth > 0 && animatedImageHeight > 0) {
            setMeasuredDimension(
                    resolveSize(animatedImageWidth, widthMeasureSpec),
                    resolveSize(animatedImageHeight, heightMeasureSpec));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
