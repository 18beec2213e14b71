/*
 * Adapts a NasFrameLayout to the draw, measure and dispatch-draw decorator interfaces. Each call,
 * with its arguments unchanged, goes to the matching static helper on
 * NasFrameLayout$nasViewDecorator$2 for the held layout.
 */
package com.naver.ads.ui;

import android.graphics.Canvas;

import unnamed.DispatchDrawDecorator;
import unnamed.DrawDecorator;
import unnamed.MeasureDecorator;

public final class NasFrameLayoutDecorator implements DrawDecorator, MeasureDecorator, DispatchDrawDecorator {
    /**
     * Set once at construction; every forwarded call targets this layout.
     */
    public final NasFrameLayout layout;

    public NasFrameLayoutDecorator(NasFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        NasFrameLayout$nasViewDecorator$2.layoutOnMeasure(this.layout, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        NasFrameLayout$nasViewDecorator$2.layoutDraw(this.layout, canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        NasFrameLayout$nasViewDecorator$2.layoutDispatchDraw(this.layout, canvas);
    }
}
