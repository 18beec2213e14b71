package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * Writes resource data to a file.
 */
public interface StrategyEncoder extends oh5 {
  /**
   * Writes the given data to the given file and returns true if the write completed successfully
   * and should be committed.
   */
  @Override
  boolean encode(Object data, File file, nlc options);

  /**
   * Returns the {@link EncodeStrategy} to use for the given options.
   */
  EncodeStrategy getEncodeStrategy(nlc options);
}
