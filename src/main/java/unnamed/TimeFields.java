/*
 * Getters that return the hour and minute values held by TimeConstants; the constructor ignores
 * its marker.
 */
package unnamed;

public final class TimeFields {

    public TimeFields(ConstructorMarker marker) {
    }

    public final int getHour_yecRtBI() {
        return TimeConstants.access$getHour$cp();
    }

    public final int getMinute_yecRtBI() {
        return TimeConstants.MINUTE;
    }
}
