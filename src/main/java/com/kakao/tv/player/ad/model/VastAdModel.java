/*
 * Represents one ad parsed from a VAST response and derives playback values from the raw strings
 * it holds. The Builder collects the values, with impression URLs appended one at a time, and
 * build() passes them to the private constructor. Readers then ask for the skip time in seconds,
 * for tracking URLs filtered by event, and for progress URLs grouped by second. Each derived value
 * is computed again on every call from the stored trackings, duration and skip offset, with
 * TimeUtil parsing the time strings.
 */
package com.kakao.tv.player.ad.model;

import android.text.TextUtils;

import com.kakao.tv.player.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VastAdModel {
    private String id;
    private String sequence;
    private String clickThroughUrl;
    private List<String> clickTrackingUrls;
    private String errorUrl;
    private List<String> impressionTrackingUrls;
    private String duration;
    private List<Tracking> trackings;
    private SkipOffset skipOffset;
    private List<VastMediaFile> mediaFiles;
    private TextBanner textBanner;
    private String advertiserDesc;

    /**
     * Returns an immutable empty list instead of null when no impression URL was added, so callers
     * can iterate without a null check but cannot add to the result.
     */
    public List<String> getImpressionTrackingUrls() {
        if (impressionTrackingUrls == null) {
            return Collections.emptyList();
        }

        return impressionTrackingUrls;
    }

    public void setImpressionTrackingUrls(List<String> impressionTrackingUrls) {
        this.impressionTrackingUrls = impressionTrackingUrls;
    }

    private VastAdModel(Builder builder) {
        this.id = builder.id;
        this.sequence = builder.sequence;
        this.errorUrl = builder.errorUrl;
        this.impressionTrackingUrls = builder.impressionTrackingUrls;
        this.duration = builder.duration;
        this.trackings = builder.trackings;
        this.clickThroughUrl = builder.clickThroughUrl;
        this.clickTrackingUrls = builder.clickTrackingUrls;
        this.skipOffset = builder.skipOffset;
        this.mediaFiles = builder.mediaFiles;
        this.textBanner = builder.textBanner;
        this.advertiserDesc = builder.advertiserDesc;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getSequence() {
        return sequence;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public String getDuration() {
        return duration;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public List<VastMediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public SkipOffset getSkipOffset() { return skipOffset; }

    /**
     * There are three outcomes. With no skip offset, the result is 0. A non-percentage offset is
     * parsed directly as a time string. A percentage offset is applied to the parsed duration: a
     * duration of 30 seconds with offset "25" gives 30 * 0.25 = 7.5, which the int cast truncates
     * to 7. A percentage offset with an empty duration falls through to 0.
     */
    public int getSkipOffsetTime() {
        if (skipOffset != null) {
            if (skipOffset.getFormat() != SkipOffset.FORMAT_PERCENTAGE) {
                return TimeUtil.stringToSeconds(skipOffset.getOffset());
            } else if (!TextUtils.isEmpty(duration)) {
                int adDuration = TimeUtil.stringToSeconds(duration);
                // The percentage offset must be a bare integer string. Integer.parseInt throws
                // NumberFormatException on anything else, such as a value that still carries a
                // percent sign.
                int percentValue = Integer.parseInt(skipOffset.getOffset());
                return (int) (adDuration * ((double) percentValue * 0.01));
            }
        }

        return 0;
    }

    public List<Tracking> getTrackings() {
        return trackings;
    }

    /**
     * Returns a new list on each call, holding the URL of every tracking whose event equals
     * eventType. URLs keep their list order and duplicates are kept. With no trackings, the list
     * is empty.
     */
    public List<String> getTrackingByType(TRACKING_EVENTS_TYPE eventType) {
        List<String> trackingUrls = new ArrayList<>();

        if (trackings == null) {
            return trackingUrls;
        }

        for (Tracking tracking : trackings) {
            // Every tracking must have a non-null event, because equals is called on it.
            if (tracking.getEvent().equals(eventType)) {
                trackingUrls.add(tracking.getUrl());
            }
        }

        return trackingUrls;
    }

    /**
     * Builds a new map from offset second to progress URLs in two passes: first it collects the
     * progress trackings, then it groups them by getOffsetTime. For example, two entries resolving
     * to 5 seconds and one resolving to 10 give {5=[first, second], 10=[third]}. Entries with no
     * offset land under key 0.
     */
    public Map<Integer, List<String>> getProgressTrackingEvent() {
        Map<Integer, List<String>> progressEventMap = new ConcurrentHashMap<>();

        if (trackings == null) {
            return progressEventMap;
        }

        // progress 태그들을 모은다.
        List<Tracking> progressTrackings = new ArrayList<>();
        for (Tracking tracking : trackings) {
            if (tracking.getEvent().equals(TRACKING_EVENTS_TYPE.progress)) {
                progressTrackings.add(tracking);
            }
        }

        // 모은 progresstracking을 {초, progress event}로 묶는다.
        for (Tracking progressTracking : progressTrackings) {
            // getOffsetTime parses the offset again on each call, so the key is computed up to
            // three times per entry.
            if (progressEventMap.containsKey(progressTracking.getOffsetTime())) {
                progressEventMap.get(progressTracking.getOffsetTime()).add(progressTracking.getUrl());
            } else {
                // The singleton is wrapped in an ArrayList so that later entries for the same
                // second can be appended to it.
                progressEventMap.put(progressTracking.getOffsetTime(), new ArrayList<>(Collections.singletonList(progressTracking.getUrl())));
            }
        }

        return progressEventMap;
    }

    public TextBanner getTextBanner() {
        return textBanner;
    }

    public String getAdvertiserDesc() {
        return advertiserDesc;
    }

    public static final class Builder {
        private String id;
        private String sequence;
        private String clickThroughUrl;
        private List<String> clickTrackingUrls;
        private String errorUrl;
        private List<String> impressionTrackingUrls;
        private String duration;
        private List<Tracking> trackings;
        private SkipOffset skipOffset;
        private List<VastMediaFile> mediaFiles;
        private TextBanner textBanner;
        private String advertiserDesc;

        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder sequence(String val) {
            sequence = val;
            return this;
        }

        public Builder clickThroughUrl(String val) {
            clickThroughUrl = val;
            return this;
        }

        public Builder clickTrackingUrls(List<String> val) {
            clickTrackingUrls = val;
            return this;
        }

        public Builder errorUrl(String val) {
            errorUrl = val;
            return this;
        }

        /**
         * The list is created on the first call. A builder that never calls this leaves the
         * model's list null, and the getter then falls back to the empty list.
         */
        public Builder addImpressionTrackingUrl(String val) {
            if (impressionTrackingUrls == null) {
                impressionTrackingUrls = new ArrayList<>();
            }

            impressionTrackingUrls.add(val);
            return this;
        }

        public Builder duration(String val) {
            duration = val;
            return this;
        }

        public Builder trackings(List<Tracking> val) {
            trackings = val;
            return this;
        }

        public Builder skipOffset(SkipOffset val) {
            skipOffset = val;
            return this;
        }

        public Builder mediaFiles(List<VastMediaFile> val) {
            mediaFiles = val;
            return this;
        }

        public Builder textBanner(TextBanner val) {
            textBanner = val;
            return this;
        }

        public Builder advertiserDesc(String val) {
            advertiserDesc = val;
            return this;
        }

        public VastAdModel build() {
            return new VastAdModel(this);
        }
    }
}
