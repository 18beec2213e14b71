/*
 * Wraps an InputStream in a pooled buffered stream and marks its start so the same data can be
 * read again. rewindAndGet resets to that mark before handing the stream out, and cleanup releases
 * the buffer to the ArrayPool. The nested factory makes one rewinder per InputStream.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public final class BufferedStreamRewinder implements Rewindable {
   public final RecyclableBufferedInputStream bufferedStream;

   public BufferedStreamRewinder(InputStream stream, ArrayPool arrayPool) {
      this.bufferedStream = new RecyclableBufferedInputStream(stream, arrayPool);
      // Marks position 0 with a 5 MiB (5 * 1024 * 1024 bytes) read limit; every rewind returns to
      // this mark.
      this.bufferedStream.mark(5242880);
   }

   @Override
   public void cleanup() {
      this.bufferedStream.release();
   }

   public void fixMarkLimits() {
      this.bufferedStream.fixMarkLimit();
   }

   @Override
   public InputStream rewindAndGet() {
      // Returns to the mark set in the constructor, so each caller reads from the start of the
      // stream.
      this.bufferedStream.reset();
      return this.bufferedStream;
   }

   public static final class Factory implements RewinderFactory {
      public final ArrayPool arrayPool;

      @Override
      public Rewindable build(Object data) {
         return build((InputStream)data);
      }

      public Factory(ArrayPool arrayPool) {
         this.arrayPool = arrayPool;
      }

      public Rewindable build(InputStream stream) {
         return new BufferedStreamRewinder(stream, this.arrayPool);
      }

      @Override
      public Class<InputStream> getDataClass() {
         return InputStream.class;
      }
   }
}
