/*
 * Blurs a bitmap in two steps: it draws the bitmap downscaled into a new ARGB_8888 bitmap, then
 * runs a two-pass stack blur over those pixels and returns that smaller copy. The static blur and
 * the instance transform both delegate to Companion.blur. transform passes the constructed radius,
 * and passes iterations as the sampling divisor, so with the default of 1 the size is kept.
 * Construction also builds the key string that getKey returns.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import org.jetbrains.annotations.NotNull;

public final class BlurTransformation2 implements BitmapTransform {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_ITERATIONS = 1;
    public static final int DEFAULT_RADIUS = 25;
    public final int iterations;

    @NotNull
    public final String key;
    public final int radius;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the input bitmap itself when radius is below 1, with no downscaling. Otherwise
         * it returns a new bitmap of width/sampling by height/sampling holding blurred RGB and the
         * downscaled alpha, and the input is left unchanged. sampling must be at least 1, since
         * the sizes are divided by it.
         */
        @NotNull
        public final Bitmap blur(@NotNull Bitmap bitmap, int radius, int sampling) {
            bitmap.getClass();
            if (radius < 1) {
                return bitmap;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Integer division truncates, e.g. a 401x200 bitmap with sampling 4 gives 100x50.
            Bitmap scaled = Bitmap.createBitmap(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
            scaled.getClass();
            scaled.setDensity(bitmap.getDensity());
            Paint paint = new Paint();
            // 2 is Paint.FILTER_BITMAP_FLAG
            paint.setFlags(2);
            Canvas canvas = new Canvas(scaled);
            float scale = 1.0F / sampling;
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);

            // Stack blur over the downscaled pixels: a horizontal pass, then a vertical pass.
            int w = scaled.getWidth();
            int h = scaled.getHeight();
            int size = w * h;
            int[] pixels = new int[size];
            // pixels holds the downscaled image row by row at index y*w + x; red, green and blue
            // receive the horizontal-pass result for each pixel.
            scaled.getPixels(pixels, 0, w, 0, 0, w, h);
            int maxX = w - 1;
            int maxY = h - 1;
            int diameter = radius + radius;
            // div is the window width, 2*radius+1; e.g. radius 2 gives a 5-pixel window and a
            // 5-slot stack.
            int div = diameter + 1;
            int[] red = new int[size];
            int[] green = new int[size];
            int[] blue = new int[size];
            int[] offsets = new int[RangesKt.coerceAtLeast(w, h)];
            // Window weights rise from 1 at the edges to radius+1 at the centre, so they sum to
            // (radius+1)^2, which is divSum. For radius 1 the weights are 1,2,1, divSum is 4 and
            // divTable[k] = k/4, which turns a weighted sum into an average. A channel sum never
            // exceeds 255*divSum, so it stays below the table size.
            int halfSum = diameter + 2 >> 1;
            int divSum = halfSum * halfSum;
            int tableSize = divSum * 256;
            int[] divTable = new int[tableSize];
            for (int k = 0; k < tableSize; k++) {
                divTable[k] = k / divSum;
            }
            // Ring buffer of div RGB triples holding the samples currently in the window;
            // stackPointer marks the centre slot.
            int[][] stack = new int[div][];
            for (int k = 0; k < div; k++) {
                stack[k] = new int[3];
            }
            int radiusPlusOne = radius + 1;
            int yi = 0;
            int yw = 0;
            for (int y = 0; y < h; y++) {
                int rSum = 0;
                int gSum = 0;
                int bSum = 0;
                int rInSum = 0;
                int gInSum = 0;
                int bInSum = 0;
                int rOutSum = 0;
                int gOutSum = 0;
                int bOutSum = 0;
                // Primes the window for x = 0, with indices clamped to 0..maxX so edge pixels
                // repeat. Samples at or left of the centre go to the out sums and samples right of
                // it go to the in sums.
                for (int k = -radius; k <= radius; k++) {
                    int p = pixels[RangesKt.coerceAtMost(maxX, RangesKt.coerceAtLeast(k, 0)) + yi];
                    int[] sir = stack[k + radius];
                    sir[0] = (p & 0xff0000) >> 16;
                    sir[1] = (p & 0xff00) >> 8;
                    sir[2] = p & 0xff;
                    int weight = radiusPlusOne - Math.abs(k);
                    rSum += sir[0] * weight;
                    gSum += sir[1] * weight;
                    bSum += sir[2] * weight;
                    if (k > 0) {
                        rInSum += sir[0];
                        gInSum += sir[1];
                        bInSum += sir[2];
                    } else {
                        rOutSum += sir[0];
                        gOutSum += sir[1];
                        bOutSum += sir[2];
                    }
                }
                int stackPointer = radius;
                // For each x the averaged value is written first, then the window slides one pixel
                // right: the leaving half's sum is dropped, the leaving slot is reused for the
                // entering pixel, and the centre moves.
                for (int x = 0; x < w; x++) {
                    red[yi] = divTable[rSum];
                    green[yi] = divTable[gSum];
                    blue[yi] = divTable[bSum];
                    rSum -= rOutSum;
                    gSum -= gOutSum;
                    bSum -= bOutSum;
                    // This slot holds the leftmost sample, which leaves the window, and it is
                    // refilled with the entering one.
                    int[] sir = stack[(stackPointer - radius + div) % div];
                    rOutSum -= sir[0];
                    gOutSum -= sir[1];
                    bOutSum -= sir[2];
                    // The entering column index, clamped at maxX, is the same for every row, so it
                    // is computed only while y is 0 and reused afterwards.
                    if (y == 0) {
                        offsets[x] = RangesKt.coerceAtMost(x + radius + 1, maxX);
                    }
                    int p = pixels[yw + offsets[x]];
                    sir[0] = (p & 0xff0000) >> 16;
                    sir[1] = (p & 0xff00) >> 8;
                    sir[2] = p & 0xff;
                    rInSum += sir[0];
                    gInSum += sir[1];
                    bInSum += sir[2];
                    rSum += rInSum;
                    gSum += gInSum;
                    bSum += bInSum;
                    stackPointer++;
                    stackPointer %= div;
                    sir = stack[stackPointer % div];
                    rOutSum += sir[0];
                    gOutSum += sir[1];
                    bOutSum += sir[2];
                    rInSum -= sir[0];
                    gInSum -= sir[1];
                    bInSum -= sir[2];
                    yi++;
                }
                yw += w;
            }
            for (int x = 0; x < w; x++) {
                int k = -radius;
                int yp = k * w;
                int rSum = 0;
                int gSum = 0;
                int bSum = 0;
                int rInSum = 0;
                int gInSum = 0;
                int bInSum = 0;
                int rOutSum = 0;
                int gOutSum = 0;
                int bOutSum = 0;
                for (; k <= radius; k++) {
                    // yp starts at -radius*w, and clamping it to 0 makes the window rows above the
                    // top repeat row 0.
                    int index = RangesKt.coerceAtLeast(0, yp) + x;
                    int[] sir = stack[k + radius];
                    sir[0] = red[index];
                    sir[1] = green[index];
                    sir[2] = blue[index];
                    int weight = radiusPlusOne - Math.abs(k);
                    rSum += red[index] * weight;
                    gSum += green[index] * weight;
                    bSum += blue[index] * weight;
                    if (k > 0) {
                        rInSum += sir[0];
                        gInSum += sir[1];
                        bInSum += sir[2];
                    } else {
                        rOutSum += sir[0];
                        gOutSum += sir[1];
                        bOutSum += sir[2];
                    }
                    // yp stops advancing at the last row, so window rows below it repeat row maxY.
                    if (k < maxY) {
                        yp += w;
                    }
                }
                int stackPointer = radius;
                int index = x;
                for (int y = 0; y < h; y++) {
                    // The pixel's alpha byte is kept and only the RGB bytes are replaced with the
                    // vertical averages.
                    pixels[index] = pixels[index] & ~0xffffff | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
                    rSum -= rOutSum;
                    gSum -= gOutSum;
                    bSum -= bOutSum;
                    int[] sir = stack[(stackPointer - radius + div) % div];
                    rOutSum -= sir[0];
                    gOutSum -= sir[1];
                    bOutSum -= sir[2];
                    // offsets is overwritten here with entering-row start indices (row times w),
                    // computed on the first column only; its size of max(w, h) lets both passes
                    // use it.
                    if (x == 0) {
                        offsets[y] = RangesKt.coerceAtMost(y + radiusPlusOne, maxY) * w;
                    }
                    int p = offsets[y] + x;
                    sir[0] = red[p];
                    sir[1] = green[p];
                    sir[2] = blue[p];
                    rInSum += sir[0];
                    gInSum += sir[1];
                    bInSum += sir[2];
                    rSum += rInSum;
                    gSum += gInSum;
                    bSum += bInSum;
                    stackPointer++;
                    stackPointer %= div;
                    sir = stack[stackPointer];
                    rOutSum += sir[0];
                    gOutSum += sir[1];
                    bOutSum += sir[2];
                    rInSum -= sir[0];
                    gInSum -= sir[1];
                    bInSum -= sir[2];
                    index += w;
                }
            }
            scaled.setPixels(pixels, 0, w, 0, 0, w, h);
            return scaled;
        }
    }

    /**
     * Mask bit 1 replaces radius with 25 and bit 2 replaces iterations with 1; e.g. mask 3, used
     * by the no-argument constructor, ignores both arguments.
     */
    public BlurTransformation2(int radius, int iterations, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 25 : radius, (mask & 2) != 0 ? 1 : iterations);
    }

    @NotNull
    public static final Bitmap blur(@NotNull Bitmap bitmap, int radius, int sampling) {
        return Companion.blur(bitmap, radius, sampling);
    }

    @Override // unnamed.BitmapTransform
    @NotNull
    public String getKey() {
        return this.key;
    }

    @Override // unnamed.BitmapTransform
    @NotNull
    public Bitmap transform(@NotNull Bitmap bitmap) {
        bitmap.getClass();
        Companion companion = Companion;
        return companion.blur(bitmap, this.radius, this.iterations);
    }

    public BlurTransformation2() {
        this(0, 0, 3, null);
    }

    /**
     * Keeps the given radius and uses 1 for iterations, through mask 2.
     */
    public BlurTransformation2(int radius) {
        this(radius, 0, 2, null);
    }

    public BlurTransformation2(int radius, int iterations) {
        this.radius = radius;
        this.iterations = iterations;
        // The key joins class name, radius and iterations, e.g. unnamed.BlurTransformation2-25,1
        // for the defaults, so transforms with equal settings share a key.
        this.key = BlurTransformation2.class.getName() + '-' + this.radius + ',' + this.iterations;
    }
}
