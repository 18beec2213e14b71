/*
 * Contract for one animated particle: reset it, init it with drawing bounds, a bitmap source and a
 * maximum delay, then advance it by elapsed time and draw it on a canvas.
 */
package net.daum.android.cafe.season.event.fall.particle;

import android.graphics.Canvas;

public interface Particle {
    public void reset();
    public void init(int boundaryW, int boundaryH, ParticleResHelper bitmapRes, int maxDelay);
    public void update(float delta);
    public void draw(Canvas canvas);
}
