package unnamed;

import com.google.android.gms.common.api.Status;

/** Interface for providing exceptions for a status. */
public interface ExceptionProvider {
  /**
   * Returns an exception based on the provided status.
   */
  Exception getException(Status status);
}
