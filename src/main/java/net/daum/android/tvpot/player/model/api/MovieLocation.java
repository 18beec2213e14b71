package net.daum.android.tvpot.player.model.api;

/**
 * Where a video's stream of one profile is (videofarm's MovieLocation answer, read by Gson).
 */
public class MovieLocation {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
