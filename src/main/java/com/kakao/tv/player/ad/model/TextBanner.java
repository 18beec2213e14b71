/*
 * Text banner data for an ad (title, click target, duration, display value and two lists of
 * tracking URLs) that can be passed between Android components as a Parcelable. The Builder
 * collects values and build() hands itself to the constructor. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel is read back by position, not by
 * name.
 */
package com.kakao.tv.player.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TextBanner implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances; both methods delegate to
     * the protected Parcel constructor or plain array creation.
     */
    public static final Parcelable.Creator<TextBanner> CREATOR = new Parcelable.Creator<TextBanner>() {
        @Override
        public TextBanner createFromParcel(Parcel source) {
            return new TextBanner(source);
        }

        @Override
        public TextBanner[] newArray(int size) {
            return new TextBanner[size];
        }
    };

    private String title;
    private String clickThroughUrl;
    private String duration;
    private String displayPer;
    private List<String> impressionTrackingUrls;
    private List<String> clickTrackingUrls;

    /**
     * Copies the list references, not their contents, so later changes to a list given to the
     * Builder also show up in this banner.
     */
    public TextBanner(Builder builder) {
        this.title = builder.title;
        this.clickThroughUrl = builder.clickThroughUrl;
        this.duration = builder.duration;
        this.displayPer = builder.displayPer;
        this.impressionTrackingUrls = builder.impressionTrackingUrls;
        this.clickTrackingUrls = builder.clickTrackingUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getDisplayPer() {
        return displayPer;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    /**
     * The only field that can change after construction; it replaces the list reference outright.
     */
    public void setImpressionTrackingUrls(List<String> impressionTrackingUrls) {
        this.impressionTrackingUrls = impressionTrackingUrls;
    }

    @Override
    public String toString() {
        // The two tracking URL lists are left out of this string.
        return "TextBanner [title=" + title + ", clickThroughUrl=" + clickThroughUrl + ", duration=" + duration + ", displayPer=" + displayPer + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: four strings, then two string lists. A new field
        // must be written and read at the same position here and in TextBanner(Parcel).
        dest.writeString(this.title);
        dest.writeString(this.clickThroughUrl);
        dest.writeString(this.duration);
        dest.writeString(this.displayPer);
        dest.writeStringList(this.impressionTrackingUrls);
        dest.writeStringList(this.clickTrackingUrls);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A null list written there comes back as
     * null, and a non-null one comes back as a new ArrayList.
     */
    protected TextBanner(Parcel in) {
        this.title = in.readString();
        this.clickThroughUrl = in.readString();
        this.duration = in.readString();
        this.displayPer = in.readString();
        this.impressionTrackingUrls = in.createStringArrayList();
        this.clickTrackingUrls = in.createStringArrayList();
    }

    /**
     * Every field defaults to null, and build() does no checking, so any value never set stays
     * null in the banner.
     */
    public static final class Builder {
        private String title;
        private String clickThroughUrl;
        private String duration;
        private String displayPer;
        private List<String> impressionTrackingUrls;
        private List<String> clickTrackingUrls;

        public Builder() {}

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder clickThroughUrl(String val) {
            clickThroughUrl = val;
            return this;
        }

        public Builder duration(String val) {
            duration = val;
            return this;
        }

        public Builder displayPer(String val) {
            displayPer = val;
            return this;
        }

        public Builder impressionTrackingUrls(List<String> val) {
            impressionTrackingUrls = val;
            return this;
        }

        public Builder clickTrackingUrls(List<String> val) {
            clickTrackingUrls = val;
            return this;
        }

        public TextBanner build() {
            return new TextBanner(this);
        }
    }
}
