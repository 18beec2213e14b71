/*
 * Converts OffsetDateTime to and from its ISO-8601 text, passing null through unchanged in both
 * directions.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class OffsetDateTimeConverter {
    public static final int $stable = 0;
    public static final OffsetDateTimeConverter INSTANCE = new OffsetDateTimeConverter();

    public final String fromDateTime(OffsetDateTime dateTime) {
        if (dateTime != null) {
            return dateTime.toString();
        }
        return null;
    }

    public final OffsetDateTime toDateTime(String dateTimeString) {
        if (dateTimeString != null) {
            // A malformed string throws DateTimeParseException, while text from fromDateTime
            // parses back to an equal value.
            return OffsetDateTime.parse(dateTimeString);
        }
        return null;
    }
}
