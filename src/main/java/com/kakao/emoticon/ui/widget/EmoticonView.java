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
}
