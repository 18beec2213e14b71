package net.daum.android.tvpot.player.model.xylophone;

import com.google.gson.JsonObject;

/**
 * The ad request templates that the movie data (IntegratedMovieData.xylophone_req) carries: the
 * pre-roll request is a JSON object whose #...# placeholders XylophoneAccess fills in.
 */
public class XylophoneReq {
    private JsonObject preroll;

    public JsonObject getPreroll() {
        return preroll;
    }

    public void setPreroll(JsonObject preroll) {
        this.preroll = preroll;
    }
}
