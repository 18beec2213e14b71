/*
 * Reads an opened source fully into memory and hands the bytes to BitmapDecoder.decode, passing
 * allowRgb565 as its flag. The stream is closed on both success and failure, and a failure is
 * rethrown after closing.
 */
package unnamed;

import kotlin.io.CloseableKt;
import java.io.IOException;
import java.io.InputStream;

public final class ResponseBodyReader implements ValueParser2 {
   public final boolean allowRgb565;

   public ResponseBodyReader(boolean allowRgb565) {
      this.allowRgb565 = allowRgb565;
   }

   @Override
   public final Object parse(OpenContext value) throws IOException {
      value.getClass();
      InputStream inputStream = StreamOpeners.openInput(value);
      BitmapDecoder result;
      try {
         int bufferSize = 4096;
         if (this.allowRgb565) {
            // Size the read buffer from the backing file when it is known to be small
            if (inputStream instanceof CacheFileSource) {
               long length = ((CacheFileSource) inputStream).getCacheFile().length();
               // An empty file gets 512 rather than 0. A 1000-byte file gets exactly 1000. A file
               // of 4096 bytes or more, or a stream that is not a CacheFileSource, keeps 4096.
               if (length == 0L) {
                  bufferSize = 512;
               } else if (length < 4096L) {
                  bufferSize = (int) length;
               }
            }
            result = BitmapDecoder.decode(TypeRead.readFully(inputStream, bufferSize), true);
         } else {
            // Without allowRgb565 the cache-file check is skipped and the buffer is always 4096.
            result = BitmapDecoder.decode(TypeRead.readFully(inputStream, 4096), false);
         }
      } catch (Throwable e) {
         // The rethrow inside try/finally lets closeFinally close the stream with the failure
         // attached before the original throwable propagates. The success path closes with null
         // below.
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(inputStream, e);
         }
      }
      CloseableKt.closeFinally(inputStream, null);
      return result;
   }
}
