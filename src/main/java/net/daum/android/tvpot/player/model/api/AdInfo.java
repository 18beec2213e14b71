package net.daum.android.tvpot.player.model.api;

/**
 * A pre-roll ad of a video: the ad clip (vid, vidUrl), where a click and a skip report to, the play tracking URLs in order, the ad section (secid: a slot id, or "SMR"), and its skip rule.
 */
public class AdInfo {
    private String vid;
    private String vidUrl;
    private String clickUrl;
    private String skipUrl;
    private String[] playUrl;
    private String secid;
    private Provider provider;
    private boolean nonSkip;
    private int skipTime;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String[] getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String[] playUrl) {
        this.playUrl = playUrl;
    }

    public String getSecid() {
        return secid;
    }

    public void setSecid(String secid) {
        this.secid = secid;
    }

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public boolean isNonSkip() {
        return nonSkip;
    }

    public void setNonSkip(boolean nonSkip) {
        this.nonSkip = nonSkip;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    /**
     * Which ad server answered: MIDAS (the display ad server, by slot id) or SMR (by the movie's token).
     */
    public enum Provider {
        MIDAS, SMR
    }

}
