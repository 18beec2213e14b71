/*
 * Container that pairs the VMAP-level parts of one ad break (source, break, tag URI) with the
 * parsed VastModel. It can be filled through the no-arg constructor and setters, or through the
 * Builder, whose build() routes its values through those same setters.
 */
package com.kakao.tv.player.ad.model;

/**
 * VAST 광고 단위와 VAST body에 대한 wrapper 역할을 한다.
 * 아래와 같이 하나의 tag 안에 vmap:VMAP이 있는 경우만을 다루며, 광고의 시작 리스폰스 모델을 잡고,
 * VAST parser는 하부의 vast:VAST를 담당한다.
 * <pre>
 *  <vmap:VMAP>
 *      <vmap:AdBreak>
 *          <vmap:AdSource>
 *              <vmap:AdTagURI>
 *                  <vast:VAST>
 *                      <vast:Ad>
 *                          <vmap:Extension>
 *      </vmap:AdBreak>
 *  </vmap:VMAP>
 * </pre>
 */
public class VMapModel {

    private AdSource adsource;
    private AdBreak adBreak;
    private AdTagUri adTagUri;

    /**
     * Parsed VAST body for this break; null until it is set.
     */
    private VastModel vastModel;

    public VMapModel() {}

    public AdSource getAdsource() {
        return adsource;
    }

    public void setAdsource(AdSource adsource) {
        this.adsource = adsource;
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    public void setAdBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    public VastModel getVastModel() {
        return vastModel;
    }

    public void setVastModel(VastModel vastModel) {
        this.vastModel = vastModel;
    }

    public AdTagUri getAdTagUri() {
        return adTagUri;
    }

    public void setAdTagUri(AdTagUri adTagUri) {
        this.adTagUri = adTagUri;
    }

    /**
     * Routes the builder values through the public setters; any part the builder never received
     * stays null.
     */
    private VMapModel(Builder builder) {
        setAdBreak(builder.adBreak);
        setAdsource(builder.adsource);
        setAdTagUri(builder.adTagUri);
        setVastModel(builder.vastModel);
    }

    /**
     * Same as calling new Builder().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each method overwrites the earlier value. build() can run more than once, and the resulting
     * models share the same part objects.
     */
    public static final class Builder {
        private AdSource adsource;
        private AdBreak adBreak;
        private AdTagUri adTagUri;
        private String tagUri;
        private VastModel vastModel;

        public Builder() {
        }

        public Builder adBreak(AdBreak val) {
            adBreak = val;
            return this;
        }

        public Builder adsource(AdSource val) {
            adsource = val;
            return this;
        }

        public Builder adTagUri(AdTagUri val) {
            adTagUri = val;
            return this;
        }

        public Builder tagUri(String val) {
            tagUri = val;
            return this;
        }

        public Builder vastModel(VastModel val) {
            vastModel = val;
            return this;
        }

        public VMapModel build() {
            return new VMapModel(this);
        }
    }
}
