/*
 * Draws a horizontal progress bar for a video ad from the duration, current and buffered times
 * passed to update(). onLayout fixes barRect, the full track centred vertically inside the
 * padding, and updateRects derives the buffered and played rectangles from it and the stored
 * times. Both update() and onLayout call updateRects, so the rectangles stay current whichever
 * runs last. onDraw paints the track, then the buffered segment, then the played segment, so each
 * later layer covers the one before.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.VisibleForTesting;

import com.naver.ads.video.VideoAdState;

import com.naver.gfpsdk.R;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdProgress;
import androidx.core.content.ContextCompat;
import unnamed.DensityUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VideoAdStateUpdater;

public final class VideoTimeBar extends View implements VideoAdStateUpdater {

    /**
     * Fallbacks in dp, converted to pixels in the constructor when the matching attribute is
     * absent.
     */
    public static final float DEFAULT_BAR_HEIGHT_DP = 4.0f;
    public static final float DEFAULT_CORNER_RADIUS_DP = 2.0f;

    /**
     * barRect is the whole track in view-local coordinates; playedRect and bufferedRect copy it
     * and differ only in their right edge.
     */
    public final RectF barRect = new RectF();
    public final RectF playedRect = new RectF();
    public final RectF bufferedRect = new RectF();

    public final Paint playedPaint;
    public final Paint bufferedPaint;
    public final Paint unplayedPaint;

    public final int barHeight;
    public int cornerRadius;

    /**
     * Times in milliseconds, all 0 until update() receives real progress; a duration of 0 makes
     * the bar show an empty track.
     */
    public long durationMs;
    public long currentPositionMs;
    public long bufferedPositionMs;

    public VideoTimeBar(@NotNull Context context) {
        this(context, null);
    }

    public VideoTimeBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTimeBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        playedPaint = new Paint();
        bufferedPaint = new Paint();
        unplayedPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoTimeBar);
        playedPaint.setColor(a.getColor(R.styleable.VideoTimeBar_naver__ads__played_color,
                ContextCompat.getColor(context, R.color.naver__ads__time_bar_played)));
        bufferedPaint.setColor(a.getInt(R.styleable.VideoTimeBar_naver__ads__buffered_color,
                ContextCompat.getColor(context, R.color.naver__ads__time_bar_buffered)));
        unplayedPaint.setColor(a.getInt(R.styleable.VideoTimeBar_naver__ads__unplayed_color,
                ContextCompat.getColor(context, R.color.naver__ads__time_bar_unplayed)));
        barHeight = a.getDimensionPixelSize(R.styleable.VideoTimeBar_naver__ads__bar_height,
                DensityUtilsKt.dpToPixels(context, DEFAULT_BAR_HEIGHT_DP));
        cornerRadius = a.getDimensionPixelSize(R.styleable.VideoTimeBar_naver__ads__corner_radius,
                DensityUtilsKt.dpToPixels(context, DEFAULT_CORNER_RADIUS_DP));
        durationMs = 0L;
        currentPositionMs = 0L;
        bufferedPositionMs = 0L;
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle();
    }

    public final void setPlayedColor(@ColorInt int playedColor) {
        playedPaint.setColor(playedColor);
        invalidate();
    }

    public final void setBufferedColor(@ColorInt int bufferedColor) {
        bufferedPaint.setColor(bufferedColor);
        invalidate();
    }

    public final void setUnplayedColor(@ColorInt int unplayedColor) {
        unplayedPaint.setColor(unplayedColor);
        invalidate();
    }

    public final void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    public void update(@NotNull VideoAdState state, @NotNull AdProgress adProgress, boolean isAdClicked) {
        // NOT_READY resets all three times, so the next draw shows only the bare track.
        if (Intrinsics.areEqual(adProgress, AdProgress.NOT_READY)) {
            durationMs = 0L;
            currentPositionMs = 0L;
            bufferedPositionMs = 0L;
        } else {
            durationMs = adProgress.getDurationTimeMillis();
            currentPositionMs = adProgress.getCurrentTimeMillis();
            bufferedPositionMs = adProgress.getBufferedTimeMillis();
        }
        updateRects();
    }

    /**
     * Rescales the stored times to pixels along barRect and clamps them to its right edge.
     * Example: a track 200 px wide from left 0, duration 10000, buffered 6000 and current 2500
     * give a buffered right edge of 120 and a played right edge of 50, and a position past the
     * duration stops at 200. Buffered is truncated to whole pixels, while played stays fractional.
     * Before the first layout barRect is empty, so both edges collapse to its left.
     */
    public final void updateRects() {
        bufferedRect.set(barRect);
        playedRect.set(barRect);
        if (durationMs > 0) {
            int bufferedPos = (int) (barRect.width() * bufferedPositionMs / durationMs);
            bufferedRect.right = RangesKt.coerceAtMost(barRect.left + bufferedPos, barRect.right);
            float playedPos = barRect.width() * currentPositionMs / durationMs;
            playedRect.right = RangesKt.coerceAtMost(barRect.left + playedPos, barRect.right);
        } else {
            float left = barRect.left;
            bufferedRect.right = left;
            playedRect.right = left;
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // desiredHeight holds the height mode, not a size.
        int desiredHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int desiredHeight2;
        // UNSPECIFIED takes barHeight, EXACTLY takes the given size, and AT_MOST takes the smaller
        // of the two, so a barHeight of 12 px under an 8 px limit gives 8.
        if (desiredHeight != MeasureSpec.UNSPECIFIED) {
            if (desiredHeight != MeasureSpec.EXACTLY) {
                desiredHeight2 = RangesKt.coerceAtMost(barHeight, heightSize);
            } else {
                desiredHeight2 = heightSize;
            }
        } else {
            desiredHeight2 = barHeight;
        }

        // Width takes the spec size for every mode, so the bar spans what the parent offers.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int bestWidth = widthSize;

        setMeasuredDimension(bestWidth, desiredHeight2);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Despite its name this is the bar's top edge: with height 24 and barHeight 8 it is 8, so
        // the bar covers 8 to 16. Subtracting top and left keeps coordinates local to the view.
        float centerY = (bottom - top - barHeight) / 2.0f;

        float barLeft = getPaddingLeft();
        float barRight = right - left - getPaddingRight();
        barRect.set(barLeft, centerY, barRight, centerY + barHeight);

        // The segment edges depend on the new width, so they are rebuilt here.
        updateRects();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        canvas.save();
        drawBar(canvas);
        canvas.restore();
    }

    public final void drawBar(Canvas canvas) {
        // A zero or negative corner radius is treated as 0.
        float radius = cornerRadius > 0 ? (float) cornerRadius : 0f;
        float barIntrinsicHeight = barRect.height();
        float barCenterY = barRect.centerY();
        float barTop = barCenterY - (barIntrinsicHeight / 2.0f);
        float barBottom = barTop + barIntrinsicHeight;

        // With no known duration only the full track is drawn, with square corners.
        if (durationMs <= 0) {
            canvas.drawRect(barRect.left, barRect.top, barRect.right, barRect.bottom, unplayedPaint);
            return;
        }

        Pair<Float, Float> pair = TuplesKt.to(barRect.left, barRect.right);
        float left = pair.component1();
        float right = pair.component2();

        // The track is skipped when padding leaves it no width.
        if (left < right) {
            canvas.drawRect(left, barTop, right, barBottom, unplayedPaint);
        }
        if (left < bufferedRect.right) {
            // A segment that reaches the track end gets square right corners so it lines up with
            // the square track; otherwise its right corners are rounded. Left corners are never
            // rounded.
            float bufferedRight = right == bufferedRect.right ? 0f : radius;
            float[] bufferedCornerRadii = cornerRadii(bufferedRight);
            Path bufferedBarPath = new Path();
            RectF bufferedBarRect = new RectF(left, barTop, bufferedRect.right, barBottom);
            bufferedBarPath.addRoundRect(bufferedBarRect, bufferedCornerRadii, Path.Direction.CW);
            canvas.drawPath(bufferedBarPath, bufferedPaint);
        }
        if (left < playedRect.right) {
            float playedRight = right == playedRect.right ? 0f : radius;
            float[] playedCornerRadii = cornerRadii(playedRight);
            Path progressBarPath = new Path();
            RectF playedBarRect = new RectF(left, barTop, playedRect.right, barBottom);
            progressBarPath.addRoundRect(playedBarRect, playedCornerRadii, Path.Direction.CW);
            canvas.drawPath(progressBarPath, playedPaint);
        }
    }

    // Rounds only the right-hand corners.
    @NotNull
    public final float[] cornerRadii(float radius) {
        // Path.addRoundRect reads these as x,y radius pairs for top-left, top-right, bottom-right
        // and bottom-left.
        return new float[]{0f, 0f, radius, radius, radius, radius, 0f, 0f};
    }

    /**
     * Exposes the paint so tests can check the colour applied from attributes or setters.
     */
    @VisibleForTesting
    @NotNull
    public final Paint getPlayedPaint$nas_video_release() {
        return playedPaint;
    }

    @VisibleForTesting
    @NotNull
    public final Paint getBufferedPaint$nas_video_release() {
        return bufferedPaint;
    }

    @VisibleForTesting
    @NotNull
    public final Paint getUnplayedPaint$nas_video_release() {
        return unplayedPaint;
    }

    public static final class Companion {
        public Companion() {}
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
