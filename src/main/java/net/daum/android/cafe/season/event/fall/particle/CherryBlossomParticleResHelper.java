/*
 * Supplies cherry-blossom particles and the five bitmaps they draw from, decoded from drawables by
 * the constructor.
 */
package net.daum.android.cafe.season.event.fall.particle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import net.daum.android.cafe.R;

public class CherryBlossomParticleResHelper implements ParticleResHelper {
	/**
	 * Static, so all instances share one array and each construction overwrites it with bitmaps
	 * from the given Resources.
	 */
	private static Bitmap[] bitmapRes = new Bitmap[5];
	public CherryBlossomParticleResHelper(Resources res) {
		bitmapRes[0] = ((BitmapDrawable) res.getDrawable(R.drawable.pinkblossom1)).getBitmap();
		bitmapRes[1] = ((BitmapDrawable) res.getDrawable(R.drawable.pinkblossom2)).getBitmap();
		bitmapRes[2] = ((BitmapDrawable) res.getDrawable(R.drawable.pinkblossom3)).getBitmap();
		bitmapRes[3] = ((BitmapDrawable) res.getDrawable(R.drawable.pinkblossom4)).getBitmap();
		// Slot 4 repeats the first drawable, so a uniformly random type picks that image twice as
		// often as the others.
		bitmapRes[4] = ((BitmapDrawable) res.getDrawable(R.drawable.pinkblossom1)).getBitmap();
	}

	@Override
	public Bitmap getBitmapRes(int index) {
		// An out-of-range index yields null instead of throwing.
		if (index < 0 || bitmapRes == null || bitmapRes.length <= index) {
			return null;
		}
		return bitmapRes[index];
	}

	@Override
	public int getBitmapCount() {
		return bitmapRes.length;
	}

	@Override
	public Particle getNewParticle() {
		return new CherryBlossomParticle();
	}
}
