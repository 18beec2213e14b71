/*
 * Input stream wrapper whose read(byte[]) calls the wrapped stream's read(byte[]) directly,
 * instead of FilterInputStream's route through read(byte[], int, int).
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PassthroughInputStream extends FilterInputStream {
   public PassthroughInputStream(InputStream stream) {
      super(stream);
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      return this.in.read(buffer);
   }
}
