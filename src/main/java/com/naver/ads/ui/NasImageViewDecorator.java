/*
 * Adapts a NasImageView to the draw, measure and dispatch-draw decorator interfaces. Each call,
 * with its arguments unchanged, goes to the matching static helper on
 * NasImageView$nasViewDecorator$2 for the held view.
 */
package com.naver.ads.ui;

import android.graphics.Canvas;

import unnamed.DispatchDrawDecorator;
import unnamed.DrawDecorator;
import unnamed.MeasureDecorator;

public final class NasImageViewDecorator implements DrawDecorator, MeasureDecorator, DispatchDrawDecorator {
    /**
     * Set once at construction; every forwarded call targets this view.
     */
    public final NasImageView view;

    public NasImageViewDecorator(NasImageView view) {
        this.view = view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        NasImageView$nasViewDecorator$2.invokeOnMeasure(this.view, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        NasImageView$nasViewDecorator$2.invokeDraw(this.view, canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        NasImageView$nasViewDecorator$2.invokeDispatchDraw(this.view, canvas);
    }
}
