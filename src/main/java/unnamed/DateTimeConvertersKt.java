/*
 * Turns java.time values into legacy java.util.Date objects by way of epoch milliseconds.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;

public abstract class DateTimeConvertersKt {

    public static final Date toDate(final OffsetDateTime dateTime) {
        // Throws NullPointerException for null input.
        dateTime.getClass();
        return new Date(dateTime.toInstant().toEpochMilli());
    }

    public static final Date toDate(final LocalDateTime dateTime) {
        dateTime.getClass();
        // A LocalDateTime has no offset, so it is read in the device's default zone, and the same
        // input can give different instants on devices set to different zones.
        return new Date(dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

}
