/*
 * Loads the leaf images that falling-leaf particles draw and creates new `LeafParticle` instances.
 * The constructor fills a static array of twelve bitmaps, and callers then read them by index
 * through `getBitmapRes`, bounded by `getBitmapCount`.
 */
package net.daum.android.cafe.season.event.fall.particle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import net.daum.android.cafe.R;

public class LeafParticleResHelper implements ParticleResHelper {

    /**
     * Static, so every instance shares one array, and each construction overwrites all twelve
     * slots with bitmaps from the `Resources` it was given.
     */
    private static Bitmap[] bitmapRes = new Bitmap[12];

    public LeafParticleResHelper(Resources resources) {
        // `leaf1` to `leaf3` fill slots 0–8 three times over, while `leaf4` to `leaf6` get one
        // slot each. The cast assumes each drawable is a `BitmapDrawable`, and any other drawable
        // throws `ClassCastException`.
        bitmapRes[0] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf1)).getBitmap();
        bitmapRes[1] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf2)).getBitmap();
        bitmapRes[2] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf3)).getBitmap();
        bitmapRes[3] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf1)).getBitmap();
        bitmapRes[4] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf2)).getBitmap();
        bitmapRes[5] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf3)).getBitmap();
        bitmapRes[6] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf1)).getBitmap();
        bitmapRes[7] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf2)).getBitmap();
        bitmapRes[8] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf3)).getBitmap();
        bitmapRes[9] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf4)).getBitmap();
        bitmapRes[10] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf5)).getBitmap();
        bitmapRes[11] = ((BitmapDrawable) resources.getDrawable(R.drawable.leaf6)).getBitmap();


    }

    @Override
    public Bitmap getBitmapRes(int position) {
        // Any index outside 0–11 returns null rather than throwing; for example, -1 or 12 both
        // give null.
        if (position < 0 || bitmapRes == null || bitmapRes.length <= position) return null;
        return bitmapRes[position];
    }

    @Override
    public int getBitmapCount() {
        return bitmapRes.length;
    }

    @Override
    public Particle getNewParticle() {
        return new LeafParticle();
    }
}
