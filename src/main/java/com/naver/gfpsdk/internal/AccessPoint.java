/*
 * Holds one immutable Wi-Fi access-point observation and converts it to and from JSON. The nested
 * factory builds an instance from a plain scan result, or from a scan result paired with an RTT
 * ranging result. In both cases it turns the scan's boot-relative timestamp into wall-clock
 * milliseconds, and it attaches the security type only when the scan's BSSID equals the connected
 * one. toJson always writes five keys and writes each optional key only when its field is
 * non-null. fromJson uses key presence, or NaN for the coordinates, to restore those nulls, so a
 * round trip keeps track of which optional fields were set.
 */
package com.naver.gfpsdk.internal;

import android.net.wifi.ScanResult;
import android.net.wifi.rtt.RangingResult;
import android.net.wifi.rtt.ResponderLocation;
import android.os.Build;

import kotlin.Pair;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import unnamed.StringFormat;

public final class AccessPoint {
    /**
     * Key names shared by toJson and fromJson; renaming one changes the stored format, and
     * fromJson would then miss values written under the old name.
     */
    public static final String BASIC_SERVICE_SET_IDENTIFIER_KEY = "bssid";
    public static final String CONNECTED_SECURITY_TYPE_KEY = "connectedSecurityType";
    public static final String EVENT_RECEIVE_TS_KEY = "eventReceiveTs";
    public static final String FREQUENCY_IN_MHZ_KEY = "frequency";
    public static final String IS_80211MC_RTT_RESPONDER_KEY = "is80211mc";
    public static final String LATITUDE_KEY = "latitude";
    public static final String LONGITUDE_KEY = "longitude";
    public static final String RANGING_DISTANCE_MM_KEY = "distanceMm";
    public static final String RANGING_DISTANCE_MM_STDDEV_KEY = "distanceMmStddev";
    public static final String RECEIVED_SIGNAL_STRENGTH_INDICATOR_KEY = "rssi";
    public static final String SERVICE_SET_IDENTIFIER_KEY = "ssid";
    public static final String TIMESTAMP_KEY = "ts";

    public final String bssid;
    /**
     * The boxed fields (this one, distanceMm, distanceMmStddev, eventReceiveTs, is80211mc,
     * latitude, longitude) are optional: null means the value was not recorded, and toJson leaves
     * their keys out.
     */
    public final Integer connectedSecurityType;
    public final Integer distanceMm;
    public final Integer distanceMmStddev;
    public final Long eventReceiveTs;
    /**
     * Copied from ScanResult.frequency, which Android reports in MHz.
     */
    public final int frequency;

    public final Boolean is80211mc;
    public final Double latitude;
    public final Double longitude;
    public final int rssi;
    public final String ssid;
    /**
     * Wall-clock milliseconds derived from the scan's boot-relative time, whereas eventReceiveTs
     * is the currentTimeMillis passed to the factory when the instance was built.
     */
    public final long timestamp;

    /**
     * Shared stateless factory instance; the null marker argument is never read.
     */
    public static final AccessPointFactory FACTORY = new AccessPointFactory(null);

    public AccessPoint(long timestamp, String bssid, String ssid, int frequency, int rssi, Boolean is80211mc, Integer distanceMm,
                       Integer distanceMmStddev, Double latitude, Double longitude, Integer connectedSecurityType, Long eventReceiveTs) {
        // getClass() throws NullPointerException on null, so bssid and ssid can never be null; the
        // factories substitute an empty string for a null BSSID or SSID before calling.
        bssid.getClass();
        ssid.getClass();
        this.timestamp = timestamp;
        this.bssid = bssid;
        this.ssid = ssid;
        this.frequency = frequency;
        this.rssi = rssi;
        this.is80211mc = is80211mc;
        this.distanceMm = distanceMm;
        this.distanceMmStddev = distanceMmStddev;
        this.latitude = latitude;
        this.longitude = longitude;
        this.connectedSecurityType = connectedSecurityType;
        this.eventReceiveTs = eventReceiveTs;
    }

    /**
     * Each set bit from 32 to 2048 replaces the matching optional argument with null, in parameter
     * order from is80211mc to eventReceiveTs; the low five bits belong to the required parameters
     * and change nothing here, and the marker is not read. For example, mask 992
     * (32+64+128+256+512) nulls is80211mc, distanceMm, distanceMmStddev, latitude and longitude.
     */
    public AccessPoint(long timestamp, String bssid, String ssid, int frequency, int rssi, Boolean is80211mc, Integer distanceMm, Integer distanceMmStddev, Double latitude, Double longitude, Integer connectedSecurityType, Long eventReceiveTs, int mask, DefaultConstructorMarker marker) {
        this(timestamp, bssid, ssid, frequency, rssi, (mask & 32) != 0 ? null : is80211mc, (mask & 64) != 0 ? null : distanceMm, (mask & 128) != 0 ? null : distanceMmStddev, (mask & 256) != 0 ? null : latitude, (mask & 512) != 0 ? null : longitude, (mask & 1024) != 0 ? null : connectedSecurityType, (mask & 2048) != 0 ? null : eventReceiveTs);
    }

    /**
     * Builds a new instance from all twelve arguments with the same null checks as the
     * constructor; the receiver is left unchanged.
     */
    public final AccessPoint copy(long timestamp, String bssid, String ssid, int frequency, int rssi, Boolean is80211mc, Integer distanceMm,
                                  Integer distanceMmStddev, Double latitude, Double longitude, Integer connectedSecurityType, Long eventReceiveTs) {
        bssid.getClass();
        ssid.getClass();
        return new AccessPoint(timestamp, bssid, ssid, frequency, rssi, is80211mc, distanceMm, distanceMmStddev, latitude, longitude, connectedSecurityType, eventReceiveTs);
    }

    /**
     * Bit values 1, 2, 4 … 2048, in parameter order from timestamp to eventReceiveTs, take that
     * field from accessPoint instead of from the argument. For example, mask 4079 (4095 minus 16)
     * keeps every field except rssi, which comes from the rssi argument.
     */
    public static AccessPoint copy$default(AccessPoint accessPoint, long timestamp, String bssid, String ssid, int frequency, int rssi, Boolean is80211mc, Integer distanceMm, Integer distanceMmStddev, Double latitude, Double longitude, Integer connectedSecurityType, Long eventReceiveTs, int mask, Object unused) {
        return accessPoint.copy((mask & 1) != 0 ? accessPoint.timestamp : timestamp, (mask & 2) != 0 ? accessPoint.bssid : bssid, (mask & 4) != 0 ? accessPoint.ssid : ssid, (mask & 8) != 0 ? accessPoint.frequency : frequency, (mask & 16) != 0 ? accessPoint.rssi : rssi, (mask & 32) != 0 ? accessPoint.is80211mc : is80211mc, (mask & 64) != 0 ? accessPoint.distanceMm : distanceMm, (mask & 128) != 0 ? accessPoint.distanceMmStddev : distanceMmStddev, (mask & 256) != 0 ? accessPoint.latitude : latitude, (mask & 512) != 0 ? accessPoint.longitude : longitude, (mask & 1024) != 0 ? accessPoint.connectedSecurityType : connectedSecurityType, (mask & 2048) != 0 ? accessPoint.eventReceiveTs : eventReceiveTs);
    }

    /**
     * componentN returns the Nth constructor parameter, so component1 to component12 follow
     * constructor order, not the order in which they appear below.
     */
    public final long component1() {
        return this.timestamp;
    }

    public final Double component10() {
        return this.longitude;
    }

    public final Integer component11() {
        return this.connectedSecurityType;
    }

    public final Long component12() {
        return this.eventReceiveTs;
    }

    public final String component2() {
        return this.bssid;
    }

    public final String component3() {
        return this.ssid;
    }

    public final int component4() {
        return this.frequency;
    }

    public final int component5() {
        return this.rssi;
    }

    public final Boolean component6() {
        return this.is80211mc;
    }

    public final Integer component7() {
        return this.distanceMm;
    }

    public final Integer component8() {
        return this.distanceMmStddev;
    }

    public final Double component9() {
        return this.latitude;
    }

    /**
     * Compares all twelve fields, checking the boxed ones with Intrinsics.areEqual so that two
     * nulls match; the Double coordinates compare with Double.equals, under which NaN equals NaN
     * and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessPoint)) {
            return false;
        }
        AccessPoint accessPoint = (AccessPoint) obj;
        if (this.timestamp != accessPoint.timestamp || !Intrinsics.areEqual(this.bssid, accessPoint.bssid) || !Intrinsics.areEqual(this.ssid, accessPoint.ssid) || this.frequency != accessPoint.frequency || this.rssi != accessPoint.rssi || !Intrinsics.areEqual(this.is80211mc, accessPoint.is80211mc) || !Intrinsics.areEqual(this.distanceMm, accessPoint.distanceMm) || !Intrinsics.areEqual(this.distanceMmStddev, accessPoint.distanceMmStddev) || !Intrinsics.areEqual(this.latitude, accessPoint.latitude) || !Intrinsics.areEqual(this.longitude, accessPoint.longitude) || !Intrinsics.areEqual(this.connectedSecurityType, accessPoint.connectedSecurityType) || !Intrinsics.areEqual(this.eventReceiveTs, accessPoint.eventReceiveTs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, passing the running value
        // and 31 through helper calls for the first five fields. Each later field adds its hash,
        // or 0 when null, and then multiplies by 31, so equal instances always hash equally.
        int hashCode = HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.timestamp) * 31, 31, this.bssid), 31, this.ssid);
        int hashCode1 = StringFormat.hashInt(this.frequency, hashCode, 31);
        int hashCode2 = StringFormat.hashInt(this.rssi, hashCode1, 31);
        int hashCode3 = (hashCode2 + (this.is80211mc == null ? 0 : this.is80211mc.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.distanceMm == null ? 0 : this.distanceMm.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.distanceMmStddev == null ? 0 : this.distanceMmStddev.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.connectedSecurityType == null ? 0 : this.connectedSecurityType.hashCode())) * 31;
        return hashCode8 + (this.eventReceiveTs != null ? this.eventReceiveTs.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label ts matches TIMESTAMP_KEY rather than the field name, and null optionals print
        // as the text null.
        long timestamp = this.timestamp;
        String bssid = this.bssid;
        String ssid = this.ssid;
        int frequency = this.frequency;
        int rssi = this.rssi;
        Boolean is80211mc = this.is80211mc;
        Integer distanceMm = this.distanceMm;
        Integer distanceMmStddev = this.distanceMmStddev;
        Double latitude = this.latitude;
        Double longitude = this.longitude;
        Integer connectedSecurityType = this.connectedSecurityType;
        Long eventReceiveTs = this.eventReceiveTs;
        return "AccessPoint(ts=" + timestamp + ", bssid=" + bssid + ", ssid=" + ssid + ", frequency=" + frequency + ", rssi=" + rssi + ", is80211mc=" + ((Object) is80211mc) + ", distanceMm=" + ((Object) distanceMm) + ", distanceMmStddev=" + ((Object) distanceMmStddev) + ", latitude=" + ((Object) latitude) + ", longitude=" + ((Object) longitude) + ", connectedSecurityType=" + ((Object) connectedSecurityType) + ", eventReceiveTs=" + ((Object) eventReceiveTs) + ")";
    }

    /**
     * JSONObject.put throws the checked JSONException, for example on a NaN or infinite latitude
     * or longitude; the catch rethrows it unchanged and without wrapping.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(TIMESTAMP_KEY, this.timestamp);
            json.put(BASIC_SERVICE_SET_IDENTIFIER_KEY, this.bssid);
            json.put(SERVICE_SET_IDENTIFIER_KEY, this.ssid);
            json.put(FREQUENCY_IN_MHZ_KEY, this.frequency);
            json.put(RECEIVED_SIGNAL_STRENGTH_INDICATOR_KEY, this.rssi);
            Boolean is80211mc = this.is80211mc;
            // Writing an optional key only when its field is non-null is what lets fromJson's
            // has() checks bring back null.
            if (is80211mc != null) {
                json.put(IS_80211MC_RTT_RESPONDER_KEY, is80211mc.booleanValue());
            }
            Integer distanceMm = this.distanceMm;
            if (distanceMm != null) {
                json.put(RANGING_DISTANCE_MM_KEY, distanceMm.intValue());
            }
            Integer distanceMmStddev = this.distanceMmStddev;
            if (distanceMmStddev != null) {
                json.put(RANGING_DISTANCE_MM_STDDEV_KEY, distanceMmStddev.intValue());
            }
            Double latitude = this.latitude;
            if (latitude != null) {
                json.put(LATITUDE_KEY, latitude.doubleValue());
            }
            Double longitude = this.longitude;
            if (longitude != null) {
                json.put(LONGITUDE_KEY, longitude.doubleValue());
            }
            Integer connectedSecurityType = this.connectedSecurityType;
            if (connectedSecurityType != null) {
                json.put(CONNECTED_SECURITY_TYPE_KEY, connectedSecurityType.intValue());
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

    public final String getBssid() {
        return this.bssid;
    }

    public final Integer getConnectedSecurityType() {
        return this.connectedSecurityType;
    }

    public final Integer getDistanceMm() {
        return this.distanceMm;
    }

    public final Integer getDistanceMmStddev() {
        return this.distanceMmStddev;
    }

    public final Long getEventReceiveTs() {
        return this.eventReceiveTs;
    }

    public final int getFrequency() {
        return this.frequency;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final int getRssi() {
        return this.rssi;
    }

    public final String getSsid() {
        return this.ssid;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Boolean getIs80211mc() {
        return this.is80211mc;
    }

    public static final class AccessPointFactory {
        public AccessPointFactory() {
        }

        public AccessPointFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an instance without ranging data: mask 992 forces is80211mc, both distances and
         * both coordinates to null. connectedSecurityType is kept only when the BSSID equals
         * connectedBssid, and a null connectedBssid never matches because bssid is already
         * non-null. eventReceiveTs is always currentTimeMillis.
         */
        public final AccessPoint createFromScanResult(ScanResult scanResult, String connectedBssid, int connectedSecurityType, long currentTimeMillis, long elapsedRealtimeMillis) {
            scanResult.getClass();
            String bssid = scanResult.BSSID;
            if (bssid == null) {
                bssid = "";
            }
            String ssid;
            return new AccessPoint(convertBootUptimeMicroSecondsToUtcMilliSeconds(scanResult, currentTimeMillis, elapsedRealtimeMillis), bssid, (ssid = scanResult.SSID) == null ? "" : ssid, scanResult.frequency, scanResult.level, null, null, null, null, null, Intrinsics.areEqual(bssid, connectedBssid) ? Integer.valueOf(connectedSecurityType) : null, Long.valueOf(currentTimeMillis), 992, null);
        }

        public final AccessPoint createFromRangingResult(ScanResult scanResult, RangingResult rangingResult, String connectedBssid, int connectedSecurityType, long currentTimeMillis, long elapsedRealtimeMillis) {
            scanResult.getClass();
            rangingResult.getClass();
            String bssid = scanResult.BSSID;
            String ssid = "";
            if (bssid == null) {
                bssid = "";
            }
            int sdkInt = Build.VERSION.SDK_INT;
            ResponderLocation responderLocation;
            Pair pair;
            // getUnverifiedResponderLocation is only called from API 29 on; below that, or when
            // the responder reports no location, both coordinates stay null.
            if (sdkInt >= 29 && (responderLocation = rangingResult.getUnverifiedResponderLocation()) != null) {
                pair = TuplesKt.to(responderLocation.getLatitude(), responderLocation.getLongitude());
            } else {
                pair = null;
            }
            String scanSsid;
            // is80211mcMeasurement is only called from API 31 on, so older devices record false
            // rather than null. RSSI and both distances come from the ranging result and are
            // always set here, while frequency and SSID come from the scan.
            return new AccessPoint(convertBootUptimeMicroSecondsToUtcMilliSeconds(scanResult, currentTimeMillis, elapsedRealtimeMillis), bssid, ssid = (scanSsid = scanResult.SSID) != null ? scanSsid : ssid, scanResult.frequency, rangingResult.getRssi(), Boolean.valueOf(sdkInt >= 31 && rangingResult.is80211mcMeasurement()), Integer.valueOf(rangingResult.getDistanceMm()), Integer.valueOf(rangingResult.getDistanceStdDevMm()), pair != null ? (Double) pair.getFirst() : null, pair != null ? (Double) pair.getSecond() : null, Intrinsics.areEqual(bssid, connectedBssid) ? Integer.valueOf(connectedSecurityType) : null, Long.valueOf(currentTimeMillis));
        }

        // Scan timestamps are microseconds since boot; shift them onto the wall clock.
        public final long convertBootUptimeMicroSecondsToUtcMilliSeconds(ScanResult scanResult, long currentTimeMillis, long elapsedRealtimeMillis) {
            // currentTimeMillis minus elapsedRealtimeMillis estimates the wall-clock time of boot.
            // For example, a scan at 5,000,000 µs with current 100,000 ms and elapsed 60,000 ms
            // gives 5,000 + 40,000 = 45,000 ms; any delay between the two clock readings shifts
            // the result by that much.
            return (scanResult.timestamp / 1000L) + (currentTimeMillis - elapsedRealtimeMillis);
        }

        /**
         * Missing required keys fall back to 0 for timestamp, frequency and rssi, and to an empty
         * string for bssid and ssid. Any Throwable during parsing makes the method return null
         * instead of throwing, so callers must handle null.
         */
        public final AccessPoint fromJson(JSONObject json) {
            json.getClass();
            Object fallback = null;
            Object result;
            try {
                long timestamp = json.optLong(AccessPoint.TIMESTAMP_KEY);
                String bssid = json.optString(AccessPoint.BASIC_SERVICE_SET_IDENTIFIER_KEY, "");
                String ssid = json.optString(AccessPoint.SERVICE_SET_IDENTIFIER_KEY, "");
                int frequency = json.optInt(AccessPoint.FREQUENCY_IN_MHZ_KEY);
                int rssi = json.optInt(AccessPoint.RECEIVED_SIGNAL_STRENGTH_INDICATOR_KEY);
                // The Boolean, Integer and Long optionals are read only when has() finds the key,
                // so a stored false or 0 stays distinct from an absent key.
                Boolean is80211mc = json.has(AccessPoint.IS_80211MC_RTT_RESPONDER_KEY) ? Boolean.valueOf(json.optBoolean(AccessPoint.IS_80211MC_RTT_RESPONDER_KEY)) : null;
                Integer distanceMm = json.has(AccessPoint.RANGING_DISTANCE_MM_KEY) ? Integer.valueOf(json.optInt(AccessPoint.RANGING_DISTANCE_MM_KEY)) : null;
                Integer distanceMmStddev = json.has(AccessPoint.RANGING_DISTANCE_MM_STDDEV_KEY) ? Integer.valueOf(json.optInt(AccessPoint.RANGING_DISTANCE_MM_STDDEV_KEY)) : null;
                // The coordinates instead treat optDouble's NaN as absent, so a missing key and a
                // present but non-numeric value both become null.
                double latitudeValue = json.optDouble(AccessPoint.LATITUDE_KEY);
                Double boxedLatitude = latitudeValue;
                Double latitude = !Double.isNaN(latitudeValue) ? boxedLatitude : null;
                double longitudeValue = json.optDouble(AccessPoint.LONGITUDE_KEY);
                Double boxedLongitude = longitudeValue;
                Double longitude = !Double.isNaN(longitudeValue) ? boxedLongitude : null;
                Integer connectedSecurityType = json.has(AccessPoint.CONNECTED_SECURITY_TYPE_KEY) ? Integer.valueOf(json.optInt(AccessPoint.CONNECTED_SECURITY_TYPE_KEY)) : null;
                Long eventReceiveTs = json.has(AccessPoint.EVENT_RECEIVE_TS_KEY) ? Long.valueOf(json.optLong(AccessPoint.EVENT_RECEIVE_TS_KEY)) : null;
                result = new AccessPoint(timestamp, bssid, ssid, frequency, rssi, is80211mc, distanceMm, distanceMmStddev, latitude, longitude, connectedSecurityType, eventReceiveTs);
            } catch (Throwable e) {
                result = fallback;
            }
            return (AccessPoint) result;
        }
    }
}
