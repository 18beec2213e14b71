/*
 * Static helpers that close readers and streams, skipping null, and either rethrow or log a close
 * failure depending on a flag; the quiet variants pass true.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Closeables {
  public static final Logger LOGGER = Logger.getLogger(Closeables.class.getName());

  public static void closeQuietly(Reader reader) {
    try {
      close(reader, true);
    } catch (IOException impossible) {
      Logger3.logError(impossible);
    }
  }

  /**
   * Null input is ignored; when z is true an IOException from close is logged at WARNING and
   * swallowed, otherwise it is rethrown.
   */
  public static void close(Closeable inputStream, boolean z) throws IOException {
    if (inputStream == null) {
      return;
    }
    try {
      inputStream.close();
    } catch (IOException e) {
      if (!z) {
        throw e;
      }
      LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
    }
  }

  public static void closeQuietly(InputStream inputStream) {
    try {
      close(inputStream, true);
    } catch (IOException e) {
      Logger3.logError(e);
    }
  }
}
