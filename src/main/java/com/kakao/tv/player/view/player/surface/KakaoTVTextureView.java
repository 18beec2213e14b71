/*
 * A TextureView that adjusts its measured size to a video aspect ratio given as width divided by
 * height. Callers set the ratio and choose fill or fit mode, and each real change requests a new
 * layout. onMeasure first lets TextureView measure normally, then, once a non-zero ratio is set,
 * either grows one side so the view fills the space (the video may be cropped) or shrinks one side
 * so the whole frame fits.
 */
package com.kakao.tv.player.view.player.surface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Description : TextureView
 * - 포터레이트 와 랜드스케이프 모드 지원
 */

public class KakaoTVTextureView extends TextureView {

    /**
     * Tolerance: when view and video ratios differ by at most 1%, fit mode leaves the size
     * unchanged.
     */
    private static final float MAX_ASPECT_RATIO_DEFORMATION_PERCENT = 0.01f;

    private boolean expandAspectRatio = false;
    /**
     * Zero means no ratio is set yet, and measuring then keeps TextureView's own size.
     */
    private float videoAspectRatio;

    public KakaoTVTextureView(Context context) {
        super(context);
    }

    public KakaoTVTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KakaoTVTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoWidthHeightRatio(float videoAspectRatio) {
        // Layout is requested only on an actual change, which avoids redundant passes.
        if (this.videoAspectRatio != videoAspectRatio) {
            this.videoAspectRatio = videoAspectRatio;
            requestLayout();
        }
    }

    public void setExpandAspectRatio(boolean expand) {
        if (this.expandAspectRatio != expand) {
            this.expandAspectRatio = expand;
            requestLayout();
        }
    }

    public boolean isExpandAspectRatio() {
        return expandAspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A zero ratio skips adjustment, which also keeps the divisions below from dividing by
        // zero.
        if (videoAspectRatio != 0) {
            if (expandAspectRatio) {
                measureExpandAspectRatio();
            } else {
                measureOriginAspectRatio();
            }
        }

        requestLayout();
    }

    /**
     * 화면을 채우는 형태로 측정한다.
     * 즉, WxH의 화면에 비디오를 출력한다고 했을때 비디오의 출력 결과가 크롭(crop)될 수 있으나 화면을 꽉 채우는 느낌을 위해 이 기능사용
     */
    private void measureExpandAspectRatio() {
        if (videoAspectRatio == 0) return;

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Fill mode grows the side that is too short. Example: a 1080x1080 view with ratio 1.777
        // gives 1.0 < 1.777, so width becomes 1080 × 1.777 ≈ 1920 while height stays 1080.
        if ((float) width / (float) height > videoAspectRatio) {
            height = (int) ((float) width / videoAspectRatio);
        } else {
            width = (int) ((float) height * videoAspectRatio);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * 비디오의 원본 비율을 유지하는 상태로 측정한다.
     */
    private void measureOriginAspectRatio() {
        if (videoAspectRatio == 0) return;

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A ratio above 1 means the video is wider than the view. Example: a 1080x1920 view
        // (0.5625) with video 1.777 gives about 3.16, so height shrinks to 1080 / 1.777 ≈ 607.
        float ratio = videoAspectRatio / ((float) width / (float) height);

        if (ratio - 1 > MAX_ASPECT_RATIO_DEFORMATION_PERCENT) {
            height = (int) ((float) width / videoAspectRatio);
        } else if (1 - ratio > MAX_ASPECT_RATIO_DEFORMATION_PERCENT) {
            width = (int) ((float) height * videoAspectRatio);
        }

        setMeasuredDimension(width, height);
    }
}
