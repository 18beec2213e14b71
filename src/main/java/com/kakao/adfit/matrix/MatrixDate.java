/*
 * Wraps a UTC timestamp string in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' as an immutable value; its
 * equality, hash and text form all come from that string. The factory builds instances from the
 * current time, from epoch milliseconds, or from an existing string that passes a parse check.
 * toString hands back the stored text unchanged, and that text is what MatrixApp writes to JSON.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.AdFitLogger;
import com.kakao.adfit.device.TimeSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixDate {
    public static final MatrixDate.MatrixDateFactory Companion = new MatrixDate.MatrixDateFactory((DefaultConstructorMarker)null);

    private final String value;

    public MatrixDate(String value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    private MatrixDate(String value) {
        super();
        this.value = value;
    }

    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            equal = true;
        } else if (other instanceof MatrixDate) {
            equal = Intrinsics.areEqual(((MatrixDate)other).value, this.value);
        }

        return equal;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return this.value;
    }

    public static final class MatrixDateFactory {
        private MatrixDateFactory() {
        }

        public MatrixDateFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MatrixDate now() {
            // Passes mask 1, so the 0L argument is ignored and the time comes from TimeSource
            // instead.
            return new MatrixDate(formatMillisDefault(this, 0L, 1, (Object)null), (DefaultConstructorMarker)null);
        }

        public final MatrixDate fromMillis(long time) {
            // Example: 0 formats as 1970-01-01T00:00:00.000Z, since the pattern is rendered in
            // UTC.
            return new MatrixDate(formatMillis(time), (DefaultConstructorMarker)null);
        }

        public final MatrixDate parse(String valueFromMatrix) {
            // Returns null for null input or for text that fails isIsoFormat; otherwise it wraps
            // the caller's string as given, without reformatting it.
            return valueFromMatrix != null ? (isIsoFormat(valueFromMatrix) ? valueFromMatrix : (String)null) != null ? new MatrixDate(valueFromMatrix, (DefaultConstructorMarker)null) : null : null;
        }

        private String formatMillis(long time) {
            return newFormat().format(time);
        }

        /**
         * A new SimpleDateFormat is built on every call because that class is not thread-safe, so
         * no format instance is shared between calls or threads.
         */
        private SimpleDateFormat newFormat() {
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(timeZone);
            return simpleDateFormat;
        }

        private boolean isIsoFormat(String timestamp) {
            boolean valid;
            try  {
                // DateFormat.parse(String) only has to match from the start of the text; the
                // resulting Date is discarded and only success versus ParseException matters.
                this.newFormat().parse(timestamp);
                valid = true;

            }catch (ParseException ex) {
                AdFitLogger.d("MatrixDate timestamp is not ISO format. [timestamp = " + timestamp + ']');
                valid = false;
             }

        return valid;
        }

        // Formats the given time, or the current time when bit 1 of the mask is set.
        public static String formatMillisDefault(MatrixDateFactory factory, long millis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                millis = TimeSource.Companion.getInstance().millis();
            }

            return factory.formatMillis(millis);
        }
    }
}
