/*
 * Gson fills these nested classes by field name from the ad server's JSON, and none of them
 * computes anything: each getter returns what was read, or null when the answer lacks that field.
 * A reader goes from an ad through in_line and creatives to each creative's linear part, and from
 * there to its media files, tracking events and click URLs.
 */
package net.daum.android.tvpot.player.model.xylophone;

import java.util.List;

/**
 * The ad server's answer to a pre-roll request: a VAST document in JSON form (ad, in_line,
 * creatives, linear, media files, tracking events, video clicks), read by Gson under these field
 * names. Text nodes are kept as "value".
 */
public class AdRequest {
    /**
     * One entry per ad in the answer; null, not empty, when the JSON has no "ad" field.
     */
    private List<Ad> ad;

    public List<Ad> getAd() {
        return ad;
    }

    public static class Ad {
        private String id;
        private In_line in_line;

        public String getId() {
            return id;
        }

        public In_line getIn_line() {
            return in_line;
        }
    }

    public static class In_line {
        private Item ad_system;
        private Item ad_title;
        private List<Item> impression;
        private Item error;
        /**
         * The creatives wrapper holds the list of creatives, so reaching a creative takes two
         * steps (getCreatives, then getCreative).
         */
        private Creatives creatives;

        public Item getAd_system() {
            return ad_system;
        }

        public Item getAd_title() {
            return ad_title;
        }

        public List<Item> getImpression() {
            return impression;
        }

        public Item getError() {
            return error;
        }

        public Creatives getCreatives() {
            return creatives;
        }
    }

    public static class Creatives {
        private List<Creative> creative;

        public List<Creative> getCreative() {
            return creative;
        }
    }

    public static class Creative {
        private String id;
        private Linear linear;

        public String getId() {
            return id;
        }

        public Linear getLinear() {
            return linear;
        }
    }

    public static class Linear {
        /**
         * The skip offset as the server wrote it, kept as text; nothing here parses it into a
         * time.
         */
        private String skipoffset;
        /**
         * The ad's length as a text node, read from its value.
         */
        private Item duration;
        private Tracking_events tracking_events;
        private Video_clicks video_clicks;
        private Media_files media_files;

        public String getSkipoffset() {
            return skipoffset;
        }

        public Item getDuration() {
            return duration;
        }

        public Tracking_events getTracking_events() {
            return tracking_events;
        }

        public Video_clicks getVideo_clicks() {
            return video_clicks;
        }

        public Media_files getMedia_files() {
            return media_files;
        }
    }

    public static class Tracking_events {
        private List<TrackingItem> tracking;

        public List<TrackingItem> getTracking() {
            return tracking;
        }
    }

    public static class TrackingItem {
        /**
         * The event names the playback moment to report, offset is the point in the ad for an
         * event that needs one, and value is the URL to call.
         */
        private String event;
        private String offset;
        private String value;

        public String getEvent() {
            return event;
        }

        public String getOffset() {
            return offset;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Video_clicks {
        /**
         * As in VAST, click_through is the page a click on the ad opens, and click_tracking holds
         * the URLs that report the click.
         */
        private Item click_through;
        private List<Item> click_tracking;

        public Item getClick_through() {
            return click_through;
        }

        public List<Item> getClick_tracking() {
            return click_tracking;
        }
    }

    public static class Media_files {
        /**
         * Each item's value is the address of one encoding of the ad clip.
         */
        private List<Item> media_file;

        public List<Item> getMedia_file() {
            return media_file;
        }
    }

    /**
     * A text node (a URL, a time) with an optional id.
     */
    public static class Item {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
