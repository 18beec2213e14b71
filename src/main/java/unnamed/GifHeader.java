/*
 * Mutable holder for GIF header data that a decoder fills in: canvas size, global color table,
 * background index, frame list and count, loop count and a status code.
 */
package unnamed;

import java.util.ArrayList;

public class GifHeader {
   public static final int NETSCAPE_LOOP_COUNT_DOES_NOT_EXIST = -1;
   public static final int NETSCAPE_LOOP_COUNT_FOREVER = 0;
   public int bgColorIndex;
   public int[] globalColorTable = null;
   public int height;
   public BlockBuffer blockBuffer;
   public boolean hasGlobalColorTable;
   public int gctSize;
   public int pixelAspectRatio;
   public int status;
   public int frameCount;
   public final ArrayList frames;
   public int width;
   public int loopCount;

   public GifHeader() {
      this.status = 0;
      this.frameCount = 0;
      this.frames = new ArrayList();
      // Starts at -1 (NETSCAPE_LOOP_COUNT_DOES_NOT_EXIST) until a value is stored; 0
      // (NETSCAPE_LOOP_COUNT_FOREVER) means loop forever.
      this.loopCount = -1;
   }

   public int getHeight() {
      return this.height;
   }

   public int getNumFrames() {
      return this.frameCount;
   }

   public int getStatus() {
      return this.status;
   }

   public int getWidth() {
      return this.width;
   }
}
