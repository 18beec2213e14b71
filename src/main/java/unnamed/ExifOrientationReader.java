package unnamed;

import java.io.IOException;

/** Reads orientation information. */
public interface ExifOrientationReader {
  /**
   * Extracts orientation information and rewinds the given input.
   */
  int getOrientationAndRewind(ImageInput input) throws IOException;
}
