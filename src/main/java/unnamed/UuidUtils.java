/*
 * Returns a random version-4 UUID as a 36-character hyphenated string.
 */
package unnamed;

import java.util.UUID;

public abstract class UuidUtils {
    public static final String randomUUID() {
        final var uuid = UUID.randomUUID();
        return uuid.toString();
    }
}
