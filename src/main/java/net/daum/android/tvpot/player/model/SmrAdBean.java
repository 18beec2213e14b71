package net.daum.android.tvpot.player.model;

import java.util.List;

/**
 * The SMR ad server's answer (read by Gson): the ads to play, each with its content URL, duration
 * in seconds, skip offset and tracking URLs.
 */
public class SmrAdBean {
    private List<Ads> ads;

    public List<Ads> getAds() {
        return ads;
    }

    public static class Ads {
        private String content_url;
        private int duration;
        private Skip skip;
        private TrackingUrl tracking_url;

        public String getContent_url() {
            return content_url;
        }

        public int getDuration() {
            return duration;
        }

        public Skip getSkip() {
            return skip;
        }

        public TrackingUrl getTracking_url() {
            return tracking_url;
        }
    }

    /**
     * When the ad may be skipped: the offset in seconds, as text.
     */
    public static class Skip {
        private String offset;

        public String getOffset() {
            return offset;
        }
    }

    public static class TrackingUrl {
        private String start;
        private String firstQuartile;
        private String mid_point;
        private String thirdQuartile;
        private String complete;
        private String click;
        private String skip;

        public String getStart() {
            return start;
        }

        public String getFirstQuartile() {
            return firstQuartile;
        }

        public String getMid_point() {
            return mid_point;
        }

        public String getThirdQuartile() {
            return thirdQuartile;
        }

        public String getComplete() {
            return complete;
        }

        public String getClick() {
            return click;
        }

        public String getSkip() {
            return skip;
        }
    }
}
