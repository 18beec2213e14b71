/*
 * Models one falling leaf that spins and moves like the cherry-blossom particle, along chained
 * quadratic Bézier segments drifting left and down, and restarts at the top after passing the
 * bottom. Unlike the blossom, it uses a fixed 120 px unit mux, a fixed one-third scale and a fall
 * factor chosen by isFlowerStyle. init() chooses the bitmap, column, angle and timing at random.
 * update() takes milliseconds, and draw() renders through getMatrix().
 */
package net.daum.android.cafe.season.event.fall.particle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

import net.daum.android.cafe.season.event.fall.FallingAnimSetting;

public class LeafParticle implements Particle {
	private int width;
	private int height;
	private float angle;
	private float x;
	private float y;
	private float mux;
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
	private boolean isFlowerStyle;

	@Override
	public void init(int width, int height, ParticleResHelper paticleHelpler, int index) {
		this.index = index;
		this.width = width;
		this.height = height;
		this.paticleHelpler = paticleHelpler;
		this.type = this.randInt(paticleHelpler.getBitmapCount());
		this.bitmap = paticleHelpler.getBitmapRes(getType());

		this.x = randInt(width);
		this.y = 0;
		// mux scales both the segment chord and the control-point offset, the role that size plays
		// in the blossom particle.
		this.mux = 120;
		this.startAngle = randInt(90);
		this.angle = startAngle;
		this.angleFlip = rand().nextBoolean();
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
		// Types below 9 use flower style: a 10-degree spin per frame and a fall factor of G/1.2
		// instead of G/1.5.
		isFlowerStyle = type < 9;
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
		return "SnowParticle [x=" + x + ", y=" + y + ", mux=" + mux + ", alpha=" + alpha + "]";
	}

	private int getHeight() {
		return height;
	}

	private int getWidth() {
		return width;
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

	private Matrix getMatrix() {
		matrix.reset();
		// Integer division: randInt(1, 3) is 1 or 2, so each offset is 1 or 0 px, redrawn on every
		// draw.
		float translateX = 1 / randInt(1, 3);
		float translateY = 1 / randInt(1, 3);
		// Every leaf bitmap is drawn at one third of its pixel size, whatever the view size.
		float scaleY = 0.33f;
		float scaleX = 0.33f;
		matrix.postTranslate(translateX, translateY);
		matrix.postScale(scaleX, scaleY);
		matrix.postRotate(getAngle());
		matrix.postTranslate(getX(), getY());
		return matrix;
	}

	@Override
	public void update(float dt) {
		float dts = (dt / 1000);
		// Constant per style: about 8.17 for flower style and about 6.54 otherwise.
		float factorG = (float) getFactorG();
		if (isFlowerStyle()) {
			angle = getAngle() + ((angleFlip ? 10 : -10));
		} else {
			if (angle > startAngle + 180 || angle < startAngle - 180) {
				angleFlip = !angleFlip;
			}
			angle = angle + ((angleFlip ? 2 : -2));
		}

		if (y > getHeight()) {
			reset();
		} else if (x > getWidth()) {
			x = 0;
		} else if (x < 0) {
			x = getWidth();
		}

		// A new segment starts on the first update and whenever bezierMU reaches bezierTime,
		// beginning at the current position.
		if (bezierMU == 0 || bezierMU >= bezierTime) {
			bezierMU = 0;
			bezierStartX = x;
			bezierStartY = y;
			// The chord is mux·T left and mux·factorG·T down; e.g. T 2 s in flower style gives
			// (−240, +1961) px.
			bezierEndX = bezierStartX + (mux * -1 * bezierTime);
			bezierEndY = bezierStartY + (mux * factorG * bezierTime);
			float d = (bezierStartX + bezierEndX) / 2;
			float e = (bezierStartY + bezierEndY) / 2;
			float r;
			float s;
			// The control point is offset mux·bezierSize px from the midpoint, perpendicular to
			// the chord, on a side that bezierFlip alternates; bezierSize 3..12 makes that 360 to
			// 1440 px.
			if (bezierFlip) {
				if (-factorG > 0) {
					r = (float) (d + Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* mux * bezierSize);
					s = (float) (e - Math.sqrt(1 / (1 + -factorG * -factorG)) * mux * bezierSize);
				} else {
					r = (float) (d + Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* mux * bezierSize);
					s = (float) (e + Math.sqrt(1 / (1 + -factorG * -factorG)) * mux * bezierSize);
				}
			} else {
				if (-factorG > 0) {
					r = (float) (d - Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* mux * bezierSize);
					s = (float) (e + Math.sqrt(1 / (1 + -factorG * -factorG)) * mux * bezierSize);
				} else {
					r = (float) (d - Math.sqrt((-factorG * -factorG) / (1 + -factorG * -factorG))
							* mux * bezierSize);
					s = (float) (e - Math.sqrt(1 / (1 + -factorG * -factorG)) * mux * bezierSize);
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
		y = (float) (bezierStartY * Math.pow((1 - (bezierMU / bezierTime)), 2) + 2 * bezierCenterY
				* (1 - (bezierMU / bezierTime)) * (bezierMU / bezierTime) + bezierEndY
				* Math.pow((bezierMU / bezierTime), 2));
		// bezierMU counts seconds into the current segment, because dts is dt divided by 1000.
		bezierMU = bezierMU + dts;
	}

	/**
	 * The float divisor keeps the result fractional.
	 */
	private double getFactorG() {
		return (FallingAnimSetting.G / (isFlowerStyle() ? 1.2f : 1.5f));
	}

	public int getAlpha() {
		return alpha;
	}

	private boolean isFlowerStyle() {
		return isFlowerStyle;
	}

}
