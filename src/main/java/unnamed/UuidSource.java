/*
 * Supplies UUIDs one at a time through next.
 */
package unnamed;

import java.util.UUID;

public interface UuidSource {
   UUID next();
}
