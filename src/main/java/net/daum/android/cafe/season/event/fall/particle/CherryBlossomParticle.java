/*
 * Models one cherry-blossom petal or flower that spins while drifting left and down along a chain
 * of quadratic Bézier segments, each bending to alternating sides. init() picks a random bitmap,
 * column, size, angle and segment timing. update() takes elapsed milliseconds, turns the particle,
 * advances it along the curve, and re-runs init when it falls below the view. draw() renders the
 * bitmap through a matrix built from size, angle and position. All randomness comes from the
 * shared generator in FallingAnimSetting.
 */
package net.daum.android.cafe.season.event.fall.particle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

import net.daum.android.cafe.season.event.fall.FallingAnimSetting;

public class CherryBlossomParticle implements Particle {
	private int width;
	private int height;
	private float angle;
	private float x;
	private float y;
	private float size;
	private ParticleResHelper paticleHelpler;
	public int type = 0;
	private Bitmap bitmap;
	private Matrix matrix = new Matrix();
	private Paint paint = new Paint();
	private int alpha;
	private int index;
	private int startAngle;
	private boolean angleFlip;

	private float bezierStartX;
	private float bezierStartY;
	private float bezierCenterX;
	private float bezierCenterY;
	private float bezierEndX;
	private float bezierEndY;
	private float bezierMU;
	private boolean bezierFlip;
	private float bezierSize;
	private float bezierTime;
	private double G_FACTOR = 9;

	@Override
	public void init(int width, int height, ParticleResHelper paticleHelpler, int index) {
		this.index = index;
		this.width = width;
		this.height = height;
		this.paticleHelpler = paticleHelpler;
		// Particles born fourth and ninth (index 3 and 8) are always flowers; the rest pick any of
		// the helper's bitmaps, which can also land on type 3.
		if (index == 3 || index == 8) {
			this.type = 3;
		} else {
			this.type = this.randInt(paticleHelpler.getBitmapCount());
		}
		this.bitmap = paticleHelpler.getBitmapRes(getType());
		this.x = randInt(width);
		this.y = 0;
		if (isFlower()) {
			// randInt(1) is always 0, so flowers are 6% of the shorter side (1080x1920 gives 64.8
			// px); other types get 4% to 6%.
			this.size = Math.min(width, height) * 0.01f * (6 + randInt(1));
		} else {
			this.size = Math.min(width, height) * 0.01f * (4 + randInt(3));
		}
		this.startAngle = randInt(90);
		this.angle = startAngle;
		this.angleFlip = rand().nextBoolean();
		// Alpha lands in 153..228, bezierSize in 3..12 and bezierTime in 2 to under 7 seconds;
		// zeroing bezierMU makes the first update start a new curve from here.
		alpha = FallingAnimSetting.MinAlpha + randInt((FallingAnimSetting.MaxAlpha - FallingAnimSetting.MinAlpha));
		bezierFlip = rand().nextBoolean();
		bezierSize = 3 + randInt(10);
		bezierTime = 2.0f + rand().nextFloat() * 5.0f;
		bezierStartX = 0;
		bezierStartY = 0;
		bezierMU = 0;
		bezierEndX = 0;
		bezierEndY = 0;
		bezierCenterX = 0;
		bezierCenterY = 0;
	}

	private Random rand() {
		return FallingAnimSetting.random;
	}

	private int randInt(int max) {
		return FallingAnimSetting.random.nextInt(max);
	}

	private int randInt(int min, int max) {
		return min + FallingAnimSetting.random.nextInt(max - min);
	}

	private float getAngle() {
		return angle;
	}

	private float getDiffAngle() {
		return Math.abs((float) startAngle - angle);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	public String toString() {
		return "SnowParticle [x=" + x + ", y=" + y + ", size=" + size + ", alpha=" + alpha + "]";
	}

	private int getHeight() {
		return height;
	}

	private int getWidth() {
		return width;
	}

	private int getSize() {
		return (int) size;
	}

	private float getX() {
		return x;
	}

	private float getY() {
		return y;
	}

	private int getType() {
		return type;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(getBitmap(), getMatrix(), paint);
	}

	@Override
	public void reset() {
		if (paticleHelpler == null) {
			return;
		}
		init(width, height, paticleHelpler, index);
	}

	/**
	 * Rebuilt on every draw: a small negative offset whose divisor (1 or 2) is redrawn each frame,
	 * a uniform scale by the size-to-bitmap-width ratio, a rotation about the origin, then a move
	 * to (x, y).
	 */
	private Matrix getMatrix() {
		matrix.reset();
		float scaleX = getSize() / (getBitmap().getWidth() * 1.0f);
		float scaleY = getSize() / (getBitmap().getHeight() * 1.0f);
		float translateX = -scaleX / randInt(1, 3);
		float translateY = -scaleY / randInt(1, 3);
		matrix.postTranslate(translateX, translateY);
		matrix.postScale(scaleX, scaleX);
		matrix.postRotate(getAngle());
		matrix.postTranslate(getX(), getY());
		return matrix;
	}

	/**
	 * dt arrives in milliseconds and is converted to seconds because bezierMU and bezierTime are
	 * in seconds.
	 */
	@Override
	public void update(float dt) {
		float dts = (dt / 1000);
		// factorG is never below G: log(size²)/9 exceeds 1 only above about 90 px, so size 40
		// gives 0.82 and is lifted to G, while size 100 gives 1.02, about 10.04.
		float factorG = (float) Math.max((getFactorG() * FallingAnimSetting.G), FallingAnimSetting.G);

		// Flowers spin 10 degrees per frame in one direction; other types swing 2 degrees per
		// frame and reverse once more than 180 degrees from their start angle.
		if (isFlower()) {
			angle = getAngle() + ((angleFlip ? 10 : -10));
		} else {
			if (angle > startAngle + 180 || angle < startAngle - 180) {
				angleFlip = !angleFlip;
			}
			angle = angle + ((angleFlip ? 2 : -2));
		}

		// Bounds are checked before moving: dropping below the view re-runs init at the top, which
		// also zeroes bezierMU so a fresh segment starts there; leaving a side moves x to the
		// opposite edge.
		if (y > getHeight()) {
			reset();
		} else if (x > getWidth()) {
			x = 0;
		} else if (x < 0) {
			x = getWidth();
		}

		// A new segment starts on the first update and whenever the elapsed segment time reaches
		// bezierTime, beginning at the current position.
		if (bezierMU == 0 || bezierMU >= bezierTime) {
			bezierMU = 0;
			bezierStartX = x;
			bezierStartY = y;
			// The chord runs size·T pixels left and size·factorG·T down; e.g. size 40, T 3 s and
			// factorG 9.81 give (−120, +1177) px.
			bezierEndX = bezierStartX + (size * -1 * bezierTime);
			bezierEndY = bezierStartY + (size * factorG * bezierTime);
			float d = (bezierStartX + bezierEndX) / 2;
			float e = (bezierStartY + bezierEndY) / 2;
			float r;
			float s;
			// The control point is the chord midpoint pushed size·bezierSize pixels along
			// (factorG, 1)/√(1+factorG²), a unit vector perpendicular to the chord direction (−1,
			// factorG); bezierFlip chooses the side and alternates each segment, producing the
			// sway.
			if (bezierFlip) {
				if (-factorG > 0) {
					r = (float) (d + Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* size * bezierSize);
					s = (float) (e - Math.sqrt(1 / (1 + -factorG * -factorG)) * size * bezierSize);
				} else {
					r = (float) (d + Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* size * bezierSize);
					s = (float) (e + Math.sqrt(1 / (1 + -factorG * -factorG)) * size * bezierSize);
				}
			} else {
				if (-factorG > 0) {
					r = (float) (d - Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* size * bezierSize);
					s = (float) (e + Math.sqrt(1 / (1 + -factorG * -factorG)) * size * bezierSize);
				} else {
					r = (float) (d - Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* size * bezierSize);
					s = (float) (e - Math.sqrt(1 / (1 + -factorG * -factorG)) * size * bezierSize);
				}
			}
			bezierCenterX = r;
			bezierCenterY = s;

			bezierFlip = !bezierFlip;
		}

		// quadratic Bezier position at t = bezierMU / bezierTime
		x = (float) (bezierStartX * Math.pow((1 - (bezierMU / bezierTime) * 1), 2) + 2
				* bezierCenterX * (1 - (bezierMU / bezierTime)) * (bezierMU / bezierTime) + bezierEndX
				* Math.pow((bezierMU / bezierTime), 2));
		// Same curve for y: t = 0 gives the start point, t = 1 the end point, and in between the
		// path bends toward the control point.
		y = (float) (bezierStartY * Math.pow((1 - (bezierMU / bezierTime)), 2) + 2 * bezierCenterY
				* (1 - (bezierMU / bezierTime)) * (bezierMU / bezierTime) + bezierEndY
				* Math.pow((bezierMU / bezierTime), 2));
		// Advanced after positioning, so the first frame of each segment draws exactly its start
		// point.
		bezierMU = bezierMU + dts;
	}

	/**
	 * Natural log of the squared integer size over G_FACTOR, so particles larger than about 90 px
	 * fall faster than G.
	 */
	private double getFactorG() {
		return (Math.log((getSize() * getSize())) / G_FACTOR);
	}

	public int getAlpha() {
		return alpha;
	}

	public boolean isFlower() {
		return getType() == 3;
	}

	public int isFlip() {
		return (this.angleFlip ? 1 : -1);
	}

}
