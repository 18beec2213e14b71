/*
 * Adapts a NasTextView to the draw, measure and dispatch-draw decorator interfaces. Each call,
 * with its arguments unchanged, goes to the matching static helper on
 * NasTextView$nasViewDecorator$2 for the held view.
 */
package com.naver.ads.ui;

import android.graphics.Canvas;

import unnamed.DispatchDrawDecorator;
import unnamed.DrawDecorator;
import unnamed.MeasureDecorator;

public final class NasTextViewDecorator implements DrawDecorator, MeasureDecorator, DispatchDrawDecorator {
    /**
     * Set once at construction; every forwarded call targets this view.
     */
    public final NasTextView view;

    public NasTextViewDecorator(NasTextView view) {
        this.view = view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        NasTextView$nasViewDecorator$2.invokeOnMeasure(this.view, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        NasTextView$nasViewDecorator$2.invokeDraw(this.view, canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        NasTextView$nasViewDecorator$2.invokeDispatchDraw(this.view, canvas);
    }
}
