/*
 * Image view that rebuilds its image matrix whenever the transform is set, the frame changes or
 * layout runs. The matrix first stretches the drawable's intrinsic size to the view's current
 * width and height, then post-concatenates the matrix that the TransformOption computes for that
 * size, so the transform acts on the already fitted image. A missing drawable or a null transform
 * drops that piece, and with both missing the identity matrix is applied.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.ArraysKt;
import unnamed.TransformOption;

/**
 * ImageView class which fits matrix to width and height by transform option.
 */
public final class TransformImageView extends ImageView {

    @Nullable
    public TransformOption transform;

    public TransformImageView(@NotNull Context context) {
        this(context, null);
    }

    public TransformImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Recomputes at once so a new transform shows without waiting for the next layout.
     */
    public final void setTransform(@Nullable TransformOption transform) {
        this.transform = transform;
        computeMatrix$nas_video_release();
    }

    public final void computeMatrix$nas_video_release() {
        Matrix scaleMatrix = null;
        Drawable drawable = getDrawable();
        if (drawable != null) {
            scaleMatrix = Companion.createScaleMatrix(drawable, this);
        }
        TransformOption transform = this.transform;
        Matrix transformMatrix = transform != null ? transform.computeMatrix(getWidth(), getHeight()) : null;
        Matrix matrix = Companion.concatMatrices(scaleMatrix, transformMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeMatrix$nas_video_release();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame, so getWidth and getHeight still report the old frame here;
        // the onLayout call that follows recomputes with the new size.
        computeMatrix$nas_video_release();
        return super.setFrame(l, t, r, b);
    }

    public final TransformOption getTransform() {
        return transform;
    }

    public static final class Companion {
        public Companion() {}
        @NotNull
        public final Matrix concatMatrices(@Nullable Matrix... matrices) {
            // Null entries are skipped and the rest are post-concatenated in argument order, so
            // later matrices apply after earlier ones; with no non-null input the result is the
            // identity.
            Iterable<Matrix> matrixSequence = ArraysKt.filterNotNull(matrices);
            Matrix concatMatrix = new Matrix();
            for (Matrix matrix : matrixSequence) {
                concatMatrix.postConcat(matrix);
            }
            return concatMatrix;
        }
        @NotNull
        public final Matrix createScaleMatrix(@NotNull Drawable $this$createScaleMatrix, @NotNull View targetView) {
            Matrix matrix = new Matrix();
            // Width and height scale independently, so the aspect ratio is not kept: a 400x400
            // view over an 800x400 drawable gives scales 0.5 and 1.0.
            float widthScale = targetView.getWidth() / (float) $this$createScaleMatrix.getIntrinsicWidth();
            float heightScale = (float) targetView.getHeight() / (float) $this$createScaleMatrix.getIntrinsicHeight();
            matrix.setScale(widthScale, heightScale);
            return matrix;
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
