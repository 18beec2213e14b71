/*
 * Decodes one palette-indexed, run-length-encoded frame from the bytes in reader into a FrameCue
 * positioned on a canvas. Callers set the canvas size, frame offset, frame size, palette, reader
 * contents and hasPendingFrame. build decodes only when every size is nonzero, the flag is set and
 * the reader's position equals its nonzero limit. Otherwise it returns null. Positions and sizes
 * in the cue are fractions of the canvas, and reset clears the geometry, reader and flag but
 * leaves the palette.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class AnimationFrameDecoder {
    public boolean hasPendingFrame;
    public int canvasWidth;
    public int canvasHeight;
    public int frameOffsetX;
    public int frameOffsetY;
    public int frameWidth;
    public int frameHeight;
    public final BitReader reader = new BitReader();
    public final int[] palette = new int[256];

    public final FrameCue build() {
        if (!(this.canvasWidth == 0 || this.canvasHeight == 0 || this.frameWidth == 0)) {
            // Rewinding to 0 lets the bytes that were written up to the limit be read back from
            // the start.
            if (!(this.frameHeight == 0 || this.reader.limit() == 0 || this.reader.getPosition() != this.reader.limit() || !this.hasPendingFrame)) {
                this.reader.setPosition(0);
                int[] pixels = new int[(this.frameWidth * this.frameHeight)];
                int index = 0;
                while (index < pixels.length) {
                    int read = this.reader.readUnsignedByte();
                    // A nonzero byte is a palette index for a single pixel, and a zero byte begins
                    // an escape sequence.
                    if (read != 0) {
                        pixels[index] = this.palette[read];
                        index++;
                    } else {
                        int read2 = this.reader.readUnsignedByte();
                        // A zero second byte writes nothing and leaves index unchanged.
                        if (read2 != 0) {
                            // run-length entry: low 6 bits (plus an optional extra byte) give the length
                            int runLength = (read2 & 0x3f);
                            // With bit 0x40 set the length grows by one byte: second byte 0x45
                            // then 0x10 gives (5 << 8) | 0x10 = 1296 pixels.
                            if ((read2 & 0x40) != 0) {
                                runLength = (runLength << 8) | this.reader.readUnsignedByte();
                            }
                            int color;
                            // If bit 0x80 is clear the run uses palette entry 0; if it is set, the
                            // next byte picks the palette color.
                            if ((read2 & 0x80) == 0) {
                                color = this.palette[0];
                            } else {
                                color = this.palette[this.reader.readUnsignedByte()];
                            }
                            // The fill stops at the array end, but index still advances by the
                            // full run, which can end the loop.
                            Arrays.fill(pixels, index, Math.min(index + runLength, pixels.length), color);
                            index += runLength;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(pixels, this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
                BitmapBuilder builder = new BitmapBuilder();
                builder.setBitmap(bitmap);
                // For example, frameOffsetX 180 on a canvas 720 wide gives a horizontal position
                // of 0.25.
                builder.setPosition(((float) this.frameOffsetX) / ((float) this.canvasWidth));
                builder.setPositionAnchor(0);
                builder.setLine(((float) this.frameOffsetY) / ((float) this.canvasHeight), 0);
                builder.setLineAnchor(0);
                builder.setSize(((float) this.frameWidth) / ((float) this.canvasWidth));
                builder.setBitmapHeight(((float) this.frameHeight) / ((float) this.canvasHeight));
                return builder.build();
            }
        }
        return null;
    }

    public final void reset() {
        this.canvasWidth = 0;
        this.canvasHeight = 0;
        this.frameOffsetX = 0;
        this.frameOffsetY = 0;
        this.frameWidth = 0;
        this.frameHeight = 0;
        this.reader.reset(0);
        this.hasPendingFrame = false;
    }
}
