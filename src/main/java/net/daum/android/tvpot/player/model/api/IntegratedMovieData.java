package net.daum.android.tvpot.player.model.api;

import java.util.List;

import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.model.xylophone.XylophoneReq;

/**
 * videofarm's IntegratedMovieData answer for a vid (read by Gson): where the stream is, the
 * profiles it comes in, its owner and thumbnail, the youth-protection flag, the tracking points,
 * and the ad data (the xylophone request, the SMR token or the ad slot id).
 */
public class IntegratedMovieData {
    private String uuid;
    private String tid;
    private String ownerid;
    private String thumbnailUrl;
    private boolean is_youth_pest_video;
    private MovieLocation location;
    private List<VideoProfileBean> profileList;
    private Tracking tracking;
    private XylophoneReq xylophone_req;
    private String smrToken;
    private String secid;

    public String getUuid() {
        return uuid;
    }

    public String getTid() {
        return tid;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isIs_youth_pest_video() {
        return is_youth_pest_video;
    }

    public MovieLocation getLocation() {
        return location;
    }

    public List<VideoProfileBean> getProfileList() {
        return profileList;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public XylophoneReq getXylophone_req() {
        return xylophone_req;
    }

    public String getSmrToken() {
        return smrToken;
    }

    public String getSecid() {
        return secid;
    }

    /**
     * Points of the playback to report: each at a second of the video, to a URL.
     */
    public static class Tracking {
        private List<TrackingItem> tracking;

        public List<TrackingItem> getTracking() {
            return tracking;
        }

        public static class TrackingItem {
            private int sec;
            private String url;
            /**
             * "running_time" for a point counted in played time, else a point of the timeline.
             */
            private String type;

            public int getSec() {
                return sec;
            }

            public String getUrl() {
                return url;
            }

            public String getType() {
                return type;
            }
        }
    }
}
