/*
 * Declares a log that records timestamped messages and can be read back as bytes or text, closed,
 * or deleted.
 */
package unnamed;

public abstract interface LogFile
{
  public abstract void closeLogFile();
  
  public abstract void deleteLogFile();
  
  public abstract byte[] getLogAsBytes();
  
  public abstract String getLogAsString();
  
  public abstract void writeToLog(long timestamp, String message);
}
