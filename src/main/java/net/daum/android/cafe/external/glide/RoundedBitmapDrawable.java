/*
 * Draws a bitmap clipped to a rounded rectangle, or to a circle when the corner radius is
 * negative, with a filled background under it and a stroked border over it. The bitmap is painted
 * through a BitmapShader held in State along with the three paints. On the first draw after the
 * bounds change, draw recomputes the destination rectangles and then the shader matrix that maps
 * the bitmap into them. State serves as the ConstantState, so drawables from newDrawable share it
 * until mutate gives one of them its own copy of the paints.
 */
package net.daum.android.cafe.external.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;

@SuppressWarnings({"WeakerAccess", "unused"})
class RoundedBitmapDrawable extends Drawable {

  // dstRect is the integer target taken from the bounds, dstRectF is its float copy for the
  // rounded fill, and dstRectFForBorder is that copy inset by half the stroke width so the border
  // stroke stays inside the fill.
  private final Rect dstRect = new Rect();
  private final RectF dstRectF = new RectF();
  private final RectF dstRectFForBorder = new RectF();

  // Scaled from the bitmap's own density to targetDensity, so a 100 px bitmap at 160 dpi gives 200
  // at a target of 320.
  private final int bitmapWidth;
  private final int bitmapHeight;

  private State state;

  // Starts true so the first draw computes the rectangles; onBoundsChange sets it again.
  private boolean dstRectDirty = true;
  private boolean mMutated = false;

  private RoundedBitmapDrawable(@NonNull State state) {
    this.state = state;

    bitmapWidth = state.bitmap.getScaledWidth(state.targetDensity);
    bitmapHeight = state.bitmap.getScaledHeight(state.targetDensity);
  }

  RoundedBitmapDrawable(
      @Nullable Resources resources,
      @NonNull Bitmap bitmap,
      @ColorInt int backgroundColor,
      @ColorInt int borderColor,
      @FloatRange(from = 0) float borderWidth,
      float cornerRadius) {
    // With no resources the target density falls back to DisplayMetrics.DENSITY_DEFAULT.
    this(
        new State(
            bitmap,
            resources == null
                ? DisplayMetrics.DENSITY_DEFAULT
                : resources.getDisplayMetrics().densityDpi,
            backgroundColor,
            borderColor,
            borderWidth,
            cornerRadius));
  }

  RoundedBitmapDrawable(
      int targetDensity,
      @NonNull Bitmap bitmap,
      @ColorInt int backgroundColor,
      @ColorInt int borderColor,
      @FloatRange(from = 0) float borderWidth,
      float cornerRadius) {
    this(new State(bitmap, targetDensity, backgroundColor, borderColor, borderWidth, cornerRadius));
  }

  Bitmap getBitmap() {
    return state.bitmap;
  }

  @Nullable
  @Override
  public ConstantState getConstantState() {
    return state;
  }

  @Override
  public int getIntrinsicWidth() {
    return bitmapWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return bitmapHeight;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    boolean circular = state.isCircular();

    if (dstRectDirty) {
      if (circular) {
        updateCircularDstRect();
      } else {
        updateRoundedDstRect();
      }

      // Must follow the rectangle update because the matrix is built from the new dstRect.
      updateBitmapShaderMatrix();

      dstRectDirty = false;
    }

    if (circular) {
      drawCircular(canvas);
    } else {
      drawRounded(canvas);
    }
  }

  // Radius is half the shorter side of dstRect; the border radius is then reduced by half the
  // stroke so the stroke's outer edge lies on the circle, e.g. a 100x100 rect with a 4 px border
  // gives radius 50 and a stroke from 46 to 50.
  private void drawCircular(Canvas canvas) {
    float cx = (dstRect.left + dstRect.right) / 2f;
    float cy = (dstRect.top + dstRect.bottom) / 2f;

    float radius = Math.min(cx - dstRect.left, cy - dstRect.top);

    canvas.drawCircle(cx, cy, radius, state.backgroundPaint);
    canvas.drawCircle(cx, cy, radius, state.bitmapPaint);

    radius -= state.borderPaint.getStrokeWidth() / 2;
    canvas.drawCircle(cx, cy, radius, state.borderPaint);
  }

  private void drawRounded(Canvas canvas) {
    float cornerRadius = state.cornerRadius;

    // Background, bitmap and border are drawn in that order so the border covers the bitmap edge.
    canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, state.backgroundPaint);
    canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, state.bitmapPaint);
    canvas.drawRoundRect(dstRectFForBorder, cornerRadius, cornerRadius, state.borderPaint);
  }

  private void updateCircularDstRect() {
    int fullSquareSize = Math.min(bitmapWidth, bitmapHeight);

    // Gravity.FILL makes dstRect span the whole bounds whatever size is passed in.
    GravityCompat.apply(
        Gravity.FILL,
        fullSquareSize,
        fullSquareSize,
        getBounds(),
        dstRect,
        0);

    // This is the shorter side, i.e. the circle's diameter; the two insets centre a square of that
    // size, e.g. bounds 200x100 give insets 50 and 0 and dstRect 50,0,150,100.
    int availableRadius = Math.min(dstRect.width(), dstRect.height());

    int leftInset = Math.max(0, (dstRect.width() - availableRadius) / 2);
    int rightInset = Math.max(0, (dstRect.height() - availableRadius) / 2);

    dstRect.inset(leftInset, rightInset);
  }

  private void updateRoundedDstRect() {
    // With Gravity.FILL the bitmap is stretched to the full bounds on each axis independently.
    GravityCompat.apply(
        Gravity.FILL,
        bitmapWidth,
        bitmapHeight,
        getBounds(),
        dstRect,
        0);

    dstRectF.set(dstRect);
    dstRectFForBorder.set(dstRectF);

    float inset = state.borderPaint.getStrokeWidth() / 2;
    dstRectFForBorder.inset(inset, inset);
  }

  // preScale applies first, so bitmap pixels are scaled by dstRect size over raw bitmap size and
  // then moved to dstRect's corner; a 50x50 bitmap into 50,0,150,100 is scaled by 2 and shifted 50
  // right.
  private void updateBitmapShaderMatrix() {
    Matrix shaderMatrix = new Matrix();

    shaderMatrix.setTranslate(dstRect.left, dstRect.top);
    shaderMatrix.preScale(
        (float) dstRect.width() / state.bitmap.getWidth(),
        (float) dstRect.height() / state.bitmap.getHeight());

    state.bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    // Only marks the rectangles stale; the work is deferred to the next draw.
    dstRectDirty = true;
  }

  @Override
  public void setAlpha(int alpha) {
    // Only bitmapPaint's alpha is checked, which works because all three paints are always set
    // together.
    if (alpha != state.bitmapPaint.getAlpha()) {
      state.bitmapPaint.setAlpha(alpha);
      state.backgroundPaint.setAlpha(alpha);
      state.borderPaint.setAlpha(alpha);

      invalidateSelf();
    }
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    state.bitmapPaint.setColorFilter(colorFilter);
    state.backgroundPaint.setColorFilter(colorFilter);
    state.borderPaint.setColorFilter(colorFilter);

    invalidateSelf();
  }

  @Override
  public void setFilterBitmap(boolean filter) {
    state.bitmapPaint.setFilterBitmap(filter);

    invalidateSelf();
  }

  @Override
  public void setDither(boolean dither) {
    state.bitmapPaint.setDither(dither);

    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Translucent because the corners or the area outside the circle are left undrawn.
    return PixelFormat.TRANSLUCENT;
  }

  @NonNull
  @Override
  public Drawable mutate() {
    // Copies State only once so later paint changes stay local; the bitmap itself is still shared.
    if (!mMutated && super.mutate() == this) {
      state = new State(state);
      mMutated = true;
    }

    return this;
  }

  private static class State extends ConstantState {

    final Bitmap bitmap;
    final int targetDensity;
    final Paint bitmapPaint;
    final Paint backgroundPaint;
    final Paint borderPaint;
    final float cornerRadius;

    State(
        Bitmap bitmap,
        int targetDensity,
        @ColorInt int backgroundColor,
        @ColorInt int borderColor,
        @FloatRange(from = 0) float borderWidth,
        float cornerRadius) {
      this.bitmap = bitmap;
      this.targetDensity = targetDensity;

      // The bitmap paint has dither and filtering but no anti-alias flag; CLAMP repeats edge
      // pixels outside the bitmap.
      bitmapPaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
      bitmapPaint.setShader(
          new BitmapShader(
              bitmap,
              Shader.TileMode.CLAMP,
              Shader.TileMode.CLAMP));

      backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      backgroundPaint.setStyle(Paint.Style.FILL);
      backgroundPaint.setColor(backgroundColor);

      borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setColor(borderColor);
      borderPaint.setStrokeWidth(borderWidth);

      this.cornerRadius = cornerRadius;
    }

    /**
     * Makes new Paint objects from the old ones and keeps the same bitmap.
     */
    State(State state) {
      bitmap = state.bitmap;
      targetDensity = state.targetDensity;

      bitmapPaint = new Paint(state.bitmapPaint);
      backgroundPaint = new Paint(state.backgroundPaint);
      borderPaint = new Paint(state.borderPaint);

      cornerRadius = state.cornerRadius;
    }

    boolean isCircular() {
      // Zero gives square corners; any negative value selects the circle.
      return cornerRadius < 0;
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
      // Shares this State, so paint changes on one drawable reach the others until mutate is
      // called.
      return new RoundedBitmapDrawable(this);
    }
  }
}
