package unnamed;

/**
 * A callback that processes input line by line.
 */
public interface LineProcessor {

  /**
   * Called once for each line; the returned flag decides whether processing continues.
   */
  boolean processLine(String line);

  /** Return the result of processing all the lines. */
  Object getResult();
}
