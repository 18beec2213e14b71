/*
 * Top-level VAST body model: a list of ads, an optional mid text banner and an ad count. The list
 * starts empty in both the model and the Builder, so ads can be appended without setup. adCount is
 * stored as given and is not derived from the list size.
 */
package com.kakao.tv.player.ad.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * VAST Body를 나타낸다.
 * 광고 응답 포멧의 Top Level이 되는 모델이다.
 */
public class VastModel {
    private List<VastAdModel> vastAdModels = new ArrayList<>();
    private TextBanner midTextBanner;
    private int adCount;

    public List<VastAdModel> getVastAdModels() {
        return vastAdModels;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setVastAdModels(List<VastAdModel> vastAdModels) {
        this.vastAdModels = vastAdModels;
    }

    /**
     * Appends to whatever list is current; after setVastAdModels(null) this throws a
     * NullPointerException.
     */
    public void addVastADModel(@NonNull VastAdModel vastAdModel) {
        vastAdModels.add(vastAdModel);
    }

    private VastModel(Builder builder) {
        setVastAdModels(builder.vastAdModels);
        this.midTextBanner = builder.midTextBanner;
        this.adCount = builder.adCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TextBanner getMidTextBanner() {
        return midTextBanner;
    }

    public static final class Builder {
        private List<VastAdModel> vastAdModels = new ArrayList<>();
        private TextBanner midTextBanner;
        private int adCount;

        public Builder() {}

        public Builder addVastAdModel(VastAdModel val) {
            vastAdModels.add(val);
            return this;
        }

        /**
         * Replaces the builder's list with the caller's, so later addVastAdModel calls append to
         * that caller-owned list.
         */
        public Builder vastAdModels(List<VastAdModel> val) {
            vastAdModels = val;
            return this;
        }

        public Builder midTextBanner(TextBanner val) {
            midTextBanner = val;
            return this;
        }

        public Builder adCount(int val) {
            adCount = val;
            return this;
        }

        public VastModel build() {
            return new VastModel(this);
        }
    }
}
