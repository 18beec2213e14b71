/*
 * An input stream with no data: every single-byte read reports end of stream, -1.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
   @Override
   public final int read() {
      return -1;
   }
}
