/*
 * Holds one immutable location fix and converts it to and from JSON. The nested factory builds
 * instances from an Android Location, replacing a null provider with an empty string, and parses
 * JSON back, returning null when parsing throws. The six primitive fields are always written by
 * toJson, while verticalAccuracy and eventReceiveTs are nullable and written only when set. equals
 * and hashCode cover all eight fields.
 */
package com.naver.gfpsdk.internal;

import android.location.Location;


import org.json.JSONObject;

import unnamed.DebugLogKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormat;

public final class GpsPoint {
    /**
     * Only verticalAccuracy and eventReceiveTs may be null; the constructor null-checks provider.
     */
    public final float accuracy;
    public final double altitude;
    public final Long eventReceiveTs;
    public final double latitude;
    public final double longitude;
    public final String provider;
    public final long timestamp;
    public final Float verticalAccuracy;

    /**
     * Key names shared by toJson and fromJson; changing one breaks reading JSON written under the
     * old name.
     */
    public static final String PROVIDER_KEY = "provider";
    public static final String TS_KEY = "ts";
    public static final String LATITUDE_KEY = "latitude";
    public static final String LONGITUDE_KEY = "longitude";
    public static final String ACCURACY_KEY = "accuracy";
    public static final String ALTITUDE_KEY = "altitude";
    public static final String VERTICAL_ACCURACY_KEY = "verticalAccuracy";
    public static final String EVENT_RECEIVE_TS_KEY = "eventReceiveTs";

    /**
     * Shared stateless factory instance; the null marker is never read.
     */
    public static final GpsPointFactory FACTORY = new GpsPointFactory(null);

    public GpsPoint(String provider, long timestamp, double latitude, double longitude, float accuracy, double altitude, Float verticalAccuracy, Long eventReceiveTs) {
        // Throws NullPointerException for a null provider, which is why createFromLocation
        // substitutes an empty string first.
        provider.getClass();
        this.provider = provider;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.verticalAccuracy = verticalAccuracy;
        this.eventReceiveTs = eventReceiveTs;
    }

    /**
     * Bit 64 nulls verticalAccuracy and bit 128 nulls eventReceiveTs; lower bits belong to the six
     * required parameters and change nothing here.
     */
    public GpsPoint(String provider, long timestamp, double latitude, double longitude, float accuracy, double altitude, Float verticalAccuracy, Long eventReceiveTs, int mask, DefaultConstructorMarker marker) {
        this(provider, timestamp, latitude, longitude, accuracy, altitude, (mask & 64) != 0 ? null : verticalAccuracy, (mask & 128) != 0 ? null : eventReceiveTs);
    }

    public final GpsPoint copy(String provider, long timestamp, double latitude, double longitude, float accuracy, double altitude, Float verticalAccuracy, Long eventReceiveTs) {
        provider.getClass();
        return new GpsPoint(provider, timestamp, latitude, longitude, accuracy, altitude, verticalAccuracy, eventReceiveTs);
    }

    /**
     * Bit values 1 to 128, in parameter order from provider to eventReceiveTs, take that field
     * from gpsPoint instead of the argument; for example, mask 254 keeps every field except
     * provider.
     */
    public static GpsPoint copy$default(GpsPoint gpsPoint, String provider, long timestamp, double latitude, double longitude, float accuracy, double altitude, Float verticalAccuracy, Long eventReceiveTs, int mask, Object unused) {
        return gpsPoint.copy((mask & 1) != 0 ? gpsPoint.provider : provider, (mask & 2) != 0 ? gpsPoint.timestamp : timestamp, (mask & 4) != 0 ? gpsPoint.latitude : latitude, (mask & 8) != 0 ? gpsPoint.longitude : longitude, (mask & 16) != 0 ? gpsPoint.accuracy : accuracy, (mask & 32) != 0 ? gpsPoint.altitude : altitude, (mask & 64) != 0 ? gpsPoint.verticalAccuracy : verticalAccuracy, (mask & 128) != 0 ? gpsPoint.eventReceiveTs : eventReceiveTs);
    }

    /**
     * componentN returns the Nth constructor parameter, in constructor order.
     */
    public final String component1() {
        return this.provider;
    }

    public final long component2() {
        return this.timestamp;
    }

    public final double component3() {
        return this.latitude;
    }

    public final double component4() {
        return this.longitude;
    }

    public final float component5() {
        return this.accuracy;
    }

    public final double component6() {
        return this.altitude;
    }

    public final Float component7() {
        return this.verticalAccuracy;
    }

    public final Long component8() {
        return this.eventReceiveTs;
    }

    /**
     * Primitive floating fields use Double.compare and Float.compare, so NaN matches NaN and 0.0
     * does not match -0.0, the same rules that the boxed verticalAccuracy follows through equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsPoint)) {
            return false;
        }
        GpsPoint gpsPoint = (GpsPoint) obj;
        return Intrinsics.areEqual(this.provider, gpsPoint.provider) && this.timestamp == gpsPoint.timestamp && Double.compare(this.latitude, gpsPoint.latitude) == 0 && Double.compare(this.longitude, gpsPoint.longitude) == 0 && Float.compare(this.accuracy, gpsPoint.accuracy) == 0 && Double.compare(this.altitude, gpsPoint.altitude) == 0 && Intrinsics.areEqual(this.verticalAccuracy, gpsPoint.verticalAccuracy) && Intrinsics.areEqual(this.eventReceiveTs, gpsPoint.eventReceiveTs);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order that equals checks them, with multiplier 31; a null
        // verticalAccuracy or eventReceiveTs contributes 0.
        int hashCode = this.provider.hashCode() * 31;
        int hashCode1 = StringFormat.hashLong(this.timestamp, hashCode, 31);
        int hashCode2 = (Double.hashCode(this.latitude) + hashCode1) * 31;
        int hashCode3 = (Double.hashCode(this.longitude) + hashCode2) * 31;
        int hashCode4 = DebugLogKt.hashFloat(this.accuracy, hashCode3, 31);
        int hashCode5 = (Double.hashCode(this.altitude) + hashCode4) * 31;
        Float verticalAccuracy = this.verticalAccuracy;
        int hashCode6 = (hashCode5 + (verticalAccuracy == null ? 0 : verticalAccuracy.hashCode())) * 31;
        return hashCode6 + (this.eventReceiveTs != null ? this.eventReceiveTs.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label ts matches TS_KEY rather than the field name.
        return "GpsPoint(provider=" + this.provider + ", ts=" + this.timestamp + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracy=" + this.accuracy + ", altitude=" + this.altitude + ", verticalAccuracy=" + this.verticalAccuracy + ", eventReceiveTs=" + this.eventReceiveTs + ")";
    }

    public final String getProvider() {
        return this.provider;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final double getAltitude() {
        return this.altitude;
    }

    public final Float getVerticalAccuracy() {
        return this.verticalAccuracy;
    }

    public final Long getEventReceiveTs() {
        return this.eventReceiveTs;
    }

    public static final class GpsPointFactory {
        public GpsPointFactory() {
        }

        public GpsPointFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 (the second parameter) replaces eventReceiveTs with null; other bits are ignored.
         */
        public static GpsPoint createFromLocation$default(GpsPointFactory gpsPointFactory, Location location, Long eventReceiveTs, int mask, Object unused) {
            if ((mask & 2) != 0) {
                eventReceiveTs = null;
            }
            return gpsPointFactory.createFromLocation(location, eventReceiveTs);
        }

        /**
         * Location.getTime() is stored unchanged, and verticalAccuracy is always boxed, so
         * instances built here never have a null verticalAccuracy.
         */
        public final GpsPoint createFromLocation(Location location, Long eventReceiveTs) {
            location.getClass();
            String provider = location.getProvider();
            if (provider == null) {
                provider = "";
            }
            return new GpsPoint(provider, location.getTime(), location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getAltitude(), Float.valueOf(location.getVerticalAccuracyMeters()), eventReceiveTs);
        }

        /**
         * Missing keys give 0 for ts and NaN for latitude, longitude, accuracy and altitude,
         * because only verticalAccuracy turns NaN into null. Any Throwable makes the method return
         * null.
         */
        public final GpsPoint fromJson(JSONObject json) {
            json.getClass();
            Object fallback = null;
            Object result;
            try {
                String provider = json.optString(GpsPoint.PROVIDER_KEY, "");
                long timestamp = json.optLong(GpsPoint.TS_KEY);
                double latitude = json.optDouble(GpsPoint.LATITUDE_KEY);
                double longitude = json.optDouble(GpsPoint.LONGITUDE_KEY);
                // Narrowed to float to match the field, so the stored double's extra precision is
                // dropped.
                float accuracy = (float) json.optDouble(GpsPoint.ACCURACY_KEY);
                double altitude = json.optDouble(GpsPoint.ALTITUDE_KEY);
                double verticalAccuracyValue = json.optDouble(GpsPoint.VERTICAL_ACCURACY_KEY);
                Double boxedVerticalAccuracy = verticalAccuracyValue;
                if (Double.isNaN(verticalAccuracyValue)) {
                    boxedVerticalAccuracy = null;
                }
                Float verticalAccuracy = boxedVerticalAccuracy != null ? Float.valueOf((float) boxedVerticalAccuracy.doubleValue()) : null;
                // Read only when has() finds the key, so a stored 0 stays distinct from an absent
                // key.
                Long eventReceiveTs = json.has(GpsPoint.EVENT_RECEIVE_TS_KEY) ? Long.valueOf(json.optLong(GpsPoint.EVENT_RECEIVE_TS_KEY)) : null;
                result = new GpsPoint(provider, timestamp, latitude, longitude, accuracy, altitude, verticalAccuracy, eventReceiveTs);
            } catch (Throwable e) {
                result = fallback;
            }
            return (GpsPoint) result;
        }
    }

    /**
     * accuracy and verticalAccuracy widen to double inside put. A JSONException from put, for
     * example on a NaN or infinite value, is rethrown unchecked.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(PROVIDER_KEY, this.provider);
            json.put(TS_KEY, this.timestamp);
            json.put(LATITUDE_KEY, this.latitude);
            json.put(LONGITUDE_KEY, this.longitude);
            json.put(ACCURACY_KEY, this.accuracy);
            json.put(ALTITUDE_KEY, this.altitude);
            Float verticalAccuracy = this.verticalAccuracy;
            if (verticalAccuracy != null) {
                json.put(VERTICAL_ACCURACY_KEY, verticalAccuracy.floatValue());
            }
            Long eventReceiveTs = this.eventReceiveTs;
            if (eventReceiveTs != null) {
                json.put(EVENT_RECEIVE_TS_KEY, eventReceiveTs.longValue());
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked JSONException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
