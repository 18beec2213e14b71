/*
 * Pairs a tracking URL with a playback offset given either in milliseconds or as a percentage of
 * the total duration. Offsets learn the duration through setDuration. A percentage offset can
 * report milliseconds only after that call; before it, getOffsetMillis throws
 * UninitializedPropertyAccessException through the companion. Equality and hashing use only the
 * offset and the URL.
 */
package com.kakao.adfit.progress;

import kotlin.UninitializedPropertyAccessException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressTracking {

    public static final Companion COMPANION = new Companion(null);
    private final TimeOffset offset;
    private final String url;

    public ProgressTracking(int millis, String url) {
        this(new MillisTimeOffset(millis), url);
    }

    public ProgressTracking(float percentage, String url) {
        this(new PercentageTimeOffset(percentage), url);
    }

    /**
     * Both convenience constructors wrap their number in the matching TimeOffset kind and delegate
     * here.
     */
    public ProgressTracking(TimeOffset timeOffset, String url) {
        this.offset = timeOffset;
        this.url = url;
    }

    public final TimeOffset getOffset() {
        return this.offset;
    }

    public final String getUrl() {
        return this.url;
    }

    public static final class Companion {
        private Companion() {
        }

        public static final Void accessDuration(Companion companion) {
            return companion.getDuration();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always throws; this is the single place that signals a percentage offset being read
         * before its duration was set.
         */
        private Void getDuration() {
            throw new UninitializedPropertyAccessException("property \"duration\" has not been initialized");
        }
    }

    public interface TimeOffset {
        int getOffsetMillis();

        void setDuration(int duration);
    }

    public static final class PercentageTimeOffset implements TimeOffset {
        private final float percentage;
        private boolean durationSet;
        private int duration;
        private int resolvedMillis;

        public PercentageTimeOffset(float percentage) {
            this.percentage = percentage;
        }

        public float getPercentage() {
            return this.percentage;
        }

        @Override
        public void setDuration(int duration) {
            this.duration = duration;
            // The result truncates toward zero: 25% of 8000 gives 2000, and 12.5% of 1001 gives
            // 125.125, which becomes 125.
            this.resolvedMillis = (int) (getPercentage() * duration / 100.0);
            this.durationSet = true;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PercentageTimeOffset)) {
                return false;
            }
            // Only the percentage counts, so two offsets are equal whether or not their durations
            // were set; Float.compare treats NaN as equal to NaN.
            return Float.compare(this.percentage, ((PercentageTimeOffset) obj).percentage) == 0;
        }

        public int hashCode() {
            return Float.hashCode(this.percentage);
        }

        public String toString() {
            return "PercentageTimeOffset(percentage=" + this.percentage + ")";
        }

        @Override
        public int getOffsetMillis() {
            // durationSet, not resolvedMillis, tells whether a value exists, because 0 ms is also
            // a valid resolved result.
            Integer valueOf = !this.durationSet ? null : this.resolvedMillis;
            if (valueOf != null) {
                return valueOf;
            }
            // The call always throws, so the following line is never reached.
            Companion.accessDuration(ProgressTracking.COMPANION);
            throw new kotlin.KotlinNothingValueException();
        }
    }

    public static final class MillisTimeOffset implements TimeOffset {
        private final int millis;
        private boolean durationSet;
        private int duration;
        private float percentage;

        public MillisTimeOffset(int millis) {
            this.millis = millis;
        }

        @Override
        public int getOffsetMillis() {
            // Does not depend on setDuration, because an absolute offset is known from
            // construction.
            return this.millis;
        }

        @Override
        public void setDuration(int duration) {
            this.duration = duration;
            // millis * 100 is computed in int before widening, so millis above Integer.MAX_VALUE /
            // 100 overflows. For example, 2000 ms of 8000 gives 25.0, and a zero duration yields
            // Infinity, or NaN when millis is also 0.
            this.percentage = ((float) (getOffsetMillis() * 100)) / ((float) duration);
            this.durationSet = true;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MillisTimeOffset)) {
                return false;
            }
            return this.millis == ((MillisTimeOffset) obj).millis;
        }

        public int hashCode() {
            return Integer.hashCode(this.millis);
        }

        public String toString() {
            return "MillisTimeOffset(millis=" + this.millis + ")";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressTracking)) {
            return false;
        }
        ProgressTracking progressTracking = (ProgressTracking) obj;
        if (!Intrinsics.areEqual((Object) this.offset, (Object) progressTracking.offset)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.url, (Object) progressTracking.url);
    }

    public int hashCode() {
        // Combines offset and URL with the usual 31 multiplier, matching the fields that equals
        // compares.
        return (this.offset.hashCode() * 31) + this.url.hashCode();
    }

    public String toString() {
        return "ProgressTracking(offset=" + this.offset + ", url=" + this.url + ')';
    }
}
