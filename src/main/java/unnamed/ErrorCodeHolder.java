/*
 * Lets callers check whether an error code is present and valid.
 */
package unnamed;

public interface ErrorCodeHolder {
  boolean hasErrorCode();

  boolean isErrorCodeValid();
}
