/*
 * Supplies particles with bitmaps by index, the number of bitmaps, and fresh particle instances.
 */
package net.daum.android.cafe.season.event.fall.particle;

import android.graphics.Bitmap;

public interface ParticleResHelper {
    public Bitmap getBitmapRes(int position);
    public int getBitmapCount();
    public Particle getNewParticle();
}
