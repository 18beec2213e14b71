/*
 * Reads single pixels as Color values from an int array laid out in rows, located through an
 * offset and a row stride.
 */
package unnamed;

public final class PixelBuffer {
   public static final int $stable = 8;
   public final int[] buffer;
   public final int width;
   public final int height;
   public final int bufferOffset;
   public final int stride;

   public PixelBuffer(int[] buffer, int width, int height, int bufferOffset, int stride) {
      this.buffer = buffer;
      this.width = width;
      this.height = height;
      this.bufferOffset = bufferOffset;
      this.stride = stride;
   }

   public final long get_WaAFU9c(int x, int y) {
      int offset = this.bufferOffset;
      int rowStride = this.stride;
      // The index is y * stride + offset + x; with stride 100, offset 10, x 3 and y 2 it is 213. x
      // and y are not checked against width or height, only by the array bounds.
      return ColorKt.Color(this.buffer[y * rowStride + offset + x]);
   }

   public final int[] getBuffer() {
      return this.buffer;
   }

   public final int getBufferOffset() {
      return this.bufferOffset;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getStride() {
      return this.stride;
   }

   public final int getWidth() {
      return this.width;
   }
}
