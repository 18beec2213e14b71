package com.naver.gfpsdk;

import java.io.Serializable;
import java.util.Locale;

/**
 * Serializable schedule settings built through Builder; all state lives in a single Param, which
 * buildUpon copies field by field into a new Builder.
 */
public class VideoAdScheduleParam implements Serializable {

    /**
     * Each policy pairs an on/off flag with whether the setting may still be changed; the four
     * constants cover every combination of the two flags.
     */
    public enum SchedulePolicy {

        ON_ALWAYS(true, false),
        OFF_ALWAYS(false, false),
        ON(true, true),
        OFF(false, true);

        private final boolean on;
        private final boolean mutable;

        /**
         * Linear search over the four constants; since every flag combination has a constant, the
         * null return cannot be reached with the current values.
         */
        public static SchedulePolicy valueOf(boolean on, boolean mutable) {
            for (SchedulePolicy policy : SchedulePolicy.values()) {
                if (policy.isOn() == on && policy.isMutable() == mutable) {
                    return policy;
                }
            }
            return null;
        }

        SchedulePolicy(boolean on, boolean mutable) {
            this.on = on;
            this.mutable = mutable;
        }

        /**
         * Private, yet getAdSchedulePolicy reads the field directly because the enum is nested in
         * the same top-level class.
         */
        private boolean isOn() {
            return on;
        }

        public boolean isMutable() {
            return mutable;
        }

    }

    public static final class Builder {

        /**
         * The built object keeps the builder's Param, and the builder goes on with a copy, so a
         * setter called after build() leaves instances already built unchanged.
         */
        private Param param;

        /**
         * Builder for {@link VideoAdScheduleParam}.
         *
         * @param adScheduleId The ad schedule id.
         */
        public Builder(String adScheduleId) {
            // Param starts with every policy ON (on and mutable) and a notice duration of 0.
            param = new Param(adScheduleId);
        }

        /**
         * Build {@link VideoAdScheduleParam}.
         *
         * @return Built {@link VideoAdScheduleParam}.
         */
        public VideoAdScheduleParam build() {
            VideoAdScheduleParam built = new VideoAdScheduleParam(param);
            param = built.buildUpon().param;
            return built;
        }

        /**
         * Sets the schedule policies of pre-roll, mid-roll and post-roll ads.
         *
         * @param preAdPolicy  Sets whether the pre-roll ad playback is on or off.
         * @param midAdPolicy  Sets whether the mid-roll ad playback is on or off.
         * @param postAdPolicy Sets whether the post-roll ad playback is on or off.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setAdSchedulePolicy(SchedulePolicy preAdPolicy,
                                           SchedulePolicy midAdPolicy,
                                           SchedulePolicy postAdPolicy) {
            param.preAdPolicy = preAdPolicy;
            param.midAdPolicy = midAdPolicy;
            param.postAdPolicy = postAdPolicy;
            return this;
        }

        /**
         * Sets the ad notice duration in seconds.
         *
         * @param adNoticeDurationSec The ad notice duration in seconds
         *                            <p>
         *                            Negative values are stored as 0.
         *                            </p>
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setAdNoticeDurationSec(long adNoticeDurationSec) {
            // Clamps instead of rejecting, so -5 is stored as 0 and 0 stays 0.
            if (adNoticeDurationSec < 0) {
                adNoticeDurationSec = 0L;
            }
            param.adNoticeDurationSec = adNoticeDurationSec;
            return this;
        }

        /**
         * Sets whether pre-roll, mid-roll and post-roll ad playback is on; the policies stay mutable.
         *
         * @param preAdOn  Activate or deactivate pre-roll ad playback.
         * @param midAdOn  Activate or deactivate mid-roll ad playback.
         * @param postAdOn Activate or deactivate post-roll ad playback.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setAdSchedulePolicy(boolean preAdOn, boolean midAdOn, boolean postAdOn) {
            // Always uses the mutable variants, so true gives ON and false gives OFF, never
            // ON_ALWAYS or OFF_ALWAYS.
            return setAdSchedulePolicy(SchedulePolicy.valueOf(preAdOn, true),
                SchedulePolicy.valueOf(midAdOn, true),
                SchedulePolicy.valueOf(postAdOn, true));
        }

        /**
         * Sets the start time of the content to be considered at the start time for ad scheduling.
         *
         * @param contentStartOffset of content
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setContentStartOffset(long contentStartOffset) {
            param.contentStartOffset = contentStartOffset;
            return this;
        }

        /**
         * Sets the total running time schedule.
         *
         * @param duration running time
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setDuration(long duration) {
            param.duration = duration;
            return this;
        }

        /**
         * Sets whether the mid-roll ad playback is on and configurable by user or not.
         *
         * @param midAdOn Sets whether the mid-roll ad playback is on or off.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setMidAdPolicy(boolean midAdOn, boolean mutable) {
            param.midAdPolicy = SchedulePolicy.valueOf(midAdOn, mutable);
            return this;
        }

        /**
         * Sets whether the post-roll ad playback is on and configurable by user or not.
         *
         * @param postAdOn Sets whether the post-roll ad playback is on or off.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setPostAdPolicy(boolean postAdOn, boolean mutable) {
            param.postAdPolicy = SchedulePolicy.valueOf(postAdOn, mutable);
            return this;
        }

        /**
         * Sets whether the pre-roll ad playback is on and configurable by user or not.
         *
         * @param preAdOn Sets whether the pre-roll ad playback is on or off.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setPreAdPolicy(boolean preAdOn, boolean mutable) {
            param.preAdPolicy = SchedulePolicy.valueOf(preAdOn, mutable);
            return this;
        }

    }

    /**
     * Mutable holder filled by the Builder and kept by the built VideoAdScheduleParam; the id is
     * the only final field.
     */
    public static final class Param implements Serializable {

        private final String adScheduleId;

        private long duration;

        private SchedulePolicy preAdPolicy, midAdPolicy, postAdPolicy;

        private long contentStartOffset;

        private long adNoticeDurationSec;

        Param(String adScheduleId) {
            this.preAdPolicy = SchedulePolicy.ON;
            this.midAdPolicy = SchedulePolicy.ON;
            this.postAdPolicy = SchedulePolicy.ON;
            this.adScheduleId = adScheduleId;
            this.adNoticeDurationSec = 0;
        }

        public SchedulePolicy getMidAdPolicy() {
            return midAdPolicy;
        }

        public SchedulePolicy getPostAdPolicy() {
            return postAdPolicy;
        }

        public SchedulePolicy getPreAdPolicy() {
            return preAdPolicy;
        }

    }

    public static final String CHANNEL_TYPE = "aos";

    /**
     * Fixed at 0, so any change to the serialized fields must keep existing streams readable or
     * change this value.
     */
    private static final long serialVersionUID = 0L;

    private final Param param;

    private VideoAdScheduleParam(Param param) {
        this.param = param;
    }

    /**
     * Returns a {@link Builder} initialized with the values of this instance.
     */
    public Builder buildUpon() {
        // Passes policies directly instead of booleans so the mutable flag is kept; the notice
        // duration is already non-negative, so re-clamping leaves it unchanged.
        return new Builder(getAdScheduleId())
            .setDuration(getDuration())
            .setAdSchedulePolicy(
                param.preAdPolicy,
                param.midAdPolicy,
                param.postAdPolicy)
            .setContentStartOffset(getContentStartOffset())
            .setAdNoticeDurationSec(getAdNoticeDurationSec());
    }

    /**
     * Get the ad notice duration in seconds
     *
     * @return amount of time
     */
    public long getAdNoticeDurationSec() {
        return param.adNoticeDurationSec;
    }

    /**
     * Get the ad schedule id
     *
     * @return ad schedule id
     */
    public String getAdScheduleId() {
        return param.adScheduleId;
    }

    public String getAdSchedulePolicy() {
        // Locale.US keeps the digits ASCII whatever the device locale; for example ON, OFF,
        // ON_ALWAYS gives "pre:1,mid:0,post:1".
        return String.format(Locale.US, "pre:%d,mid:%d,post:%d",
            param.preAdPolicy.on ? 1 : 0,
            param.midAdPolicy.on ? 1 : 0,
            param.postAdPolicy.on ? 1 : 0);
    }

    public String getChannelType() {
        return VideoAdScheduleParam.CHANNEL_TYPE;
    }

    /**
     * Get the start time of the content to be considered at the start time for ad scheduling.
     *
     * @return start time of the content
     */
    public long getContentStartOffset() {
        return param.contentStartOffset;
    }

    /**
     * Get the total running time schedule.
     *
     * @return running time
     */
    public long getDuration() {
        return param.duration;
    }

    /**
     * Return param of ad schedule id
     *
     * @return param
     */
    public Param getParam() {
        // Returns the live Param rather than a copy, so callers share its state.
        return param;
    }

}
