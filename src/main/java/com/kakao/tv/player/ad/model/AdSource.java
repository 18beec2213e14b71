package com.kakao.tv.player.ad.model;

/**
 * It describes the requested ad source for a break request.
 * <br>
 * <pre><code>
 * <b>{@link AdSource}</b>
 * - Attributes
 *  - id:                           It must a VAST {@code <Ad> id} that has been described by the AdTagURI.
 *  - allowMultipleAds:             If "true", describes that more than one ads may be served.
 *                                  If "false", describes that only 1 ad will be served.
 *  - followRedirects:              If "true", the server should follow any wrapper locations described in the ad.
 *                                  ("Wrapper locations" refers to the use of the VAST's &lt;VastAdTagURI&gt; element.)
 *                                  If "false", the value of the &lt;VastAdTagURI&gt; element is not considered.
 * - Value
 *  - empty
 * </code></pre>
 */
public class AdSource {
    /** See {@link AdSource} for details */
    private String id;
    /**
     * Both flags default to false, so the no-arg constructor yields an ad source with a null id
     * that allows a single ad and ignores wrapper locations.
     */
    private boolean allowMultipleAds = false;
    private boolean followRedirects = false;

    public AdSource() {}

    /**
     * Fields are filled through the public setters. An unset builder gives the same state as the
     * no-arg constructor, because its booleans also default to false.
     */
    private AdSource(Builder builder) {
        setId(builder.id);
        setAllowMultipleAds(builder.allowMultipleAds);
        setFollowRedirects(builder.followRedirects);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAllowMultipleAds() {
        return allowMultipleAds;
    }

    public void setAllowMultipleAds(boolean allowMultipleAds) {
        this.allowMultipleAds = allowMultipleAds;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    /**
     * Each setter returns this so calls can be chained. build() may be called more than once and
     * returns a new AdSource each time.
     */
    public static final class Builder {
        private String id;
        private boolean allowMultipleAds;
        private boolean followRedirects;

        public Builder() {}

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder allowMultipleAds(boolean val) {
            allowMultipleAds = val;
            return this;
        }

        public Builder followRedirects(boolean val) {
            followRedirects = val;
            return this;
        }

        public AdSource build() {
            return new AdSource(this);
        }
    }
}
