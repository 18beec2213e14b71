/*
 * Holds one tracking entry: a URL, the event it belongs to, and an optional offset string that
 * getOffsetTime turns into whole seconds through TimeUtil.
 */
package com.kakao.tv.player.ad.model;

import android.text.TextUtils;

import com.kakao.tv.player.utils.TimeUtil;

public class Tracking {
    private String url;
    private TRACKING_EVENTS_TYPE event;
    private String offset;

    private Tracking(Builder builder) {
        this.url = builder.url;
        this.event = builder.event;
        this.offset = builder.offset;
    }

    /**
     * Same as calling new Builder(); both entry points exist.
     */
    public static Builder builder() {
        return new Builder();
    }

    public TRACKING_EVENTS_TYPE getEvent() {
        return event;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A null or empty offset gives 0 without calling the parser, so entries without an offset
     * report second 0.
     */
    public int getOffsetTime() {
        int seconds = 0;
        if (!TextUtils.isEmpty(offset)) {
            seconds = TimeUtil.stringToSeconds(offset);
        }
        return seconds;
    }

    @Override
    public String toString() {
        return "Tracking [event=" + event + ", value=" + url + ", offset=" + offset + "]";
    }

    /**
     * build() does no checking; an event that was never set stays null in the Tracking.
     */
    public static final class Builder {
        private String url;
        private TRACKING_EVENTS_TYPE event;
        private String offset;

        public Builder() {}

        public Builder event(TRACKING_EVENTS_TYPE val) {
            event = val;
            return this;
        }

        public Builder offset(String val) {
            offset = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Tracking build() {
            return new Tracking(this);
        }
    }
}
