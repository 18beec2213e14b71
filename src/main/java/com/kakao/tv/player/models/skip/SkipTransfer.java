/*
 * Captures a player's state so it can travel as a Parcelable: position, play, ad and live flags,
 * profile, timer and view states, hit flags and a text banner with its count. Instances come
 * either from the Builder, which copies every field through the private constructor, or from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must use exactly the same field
 * order and types, because parcel data carries no field names.
 */
package com.kakao.tv.player.models.skip;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.common.KakaoTVEnums;

public class SkipTransfer implements Parcelable {
    private int currentPosition;
    private boolean isAdPlaying;
    private boolean isPlaying;
    private boolean isLive;
    private int linkId;
    /**
     * Defaults to MAIN for the public no-argument constructor; a Builder or a parcel can still set
     * it to null.
     */
    private KakaoTVEnums.VideoProfile currentProfile = KakaoTVEnums.VideoProfile.MAIN;
    private int timerMode;
    private int timerState;
    private int viewState;
    private boolean isHitFromUser;
    private boolean isAlreadyHitFromSystem;
    private TextBanner midTextBanner;
    private int midTextCount;

    /**
     * Leaves every field at its default: zeros, false flags, a null banner and the MAIN profile.
     */
    public SkipTransfer() {
        super();
    }

    /**
     * Copies each Builder field one to one. Later setter calls on the Builder do not change this
     * instance, though the banner reference is shared.
     */
    private SkipTransfer(Builder builder) {
        isLive = builder.isLive;
        linkId = builder.linkId;
        currentPosition = builder.currentPosition;
        isAdPlaying = builder.isAdPlaying;
        isPlaying = builder.isPlaying;
        currentProfile = builder.currentProfile;
        timerMode = builder.timerMode;
        timerState = builder.timerState;
        midTextCount = builder.midTextCount;
        viewState = builder.viewState;
        isHitFromUser = builder.isHitFromUser;
        isAlreadyHitFromSystem = builder.isAlreadyHitFromSystem;
        midTextBanner = builder.midTextBanner;
    }

    public boolean isLive() {
        return isLive;
    }

    public int getLinkId() {
        return linkId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isAdPlaying() {
        return isAdPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public KakaoTVEnums.VideoProfile getCurrentProfile() {
        return currentProfile;
    }

    public int getTimerMode() {
        return timerMode;
    }

    public int getTimerState() {
        return timerState;
    }

    public int getMidTextCount() {
        return midTextCount;
    }

    public int getViewState() {
        return viewState;
    }

    public boolean isHitFromUser() {
        return isHitFromUser;
    }

    public boolean isAlreadyHitFromSystem() {
        return isAlreadyHitFromSystem;
    }

    public TextBanner getMidTextBanner() {
        return midTextBanner;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and the read side
        // treats any non-zero byte as true.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.linkId);
        dest.writeInt(this.currentPosition);
        dest.writeByte(this.isAdPlaying ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        // The profile is stored as its ordinal, with -1 for null. Reordering or inserting
        // VideoProfile constants changes which constant an already written ordinal such as 2 maps
        // back to.
        dest.writeInt(this.currentProfile == null ? -1 : this.currentProfile.ordinal());
        dest.writeInt(this.timerMode);
        dest.writeInt(this.timerState);
        dest.writeInt(this.midTextCount);
        dest.writeInt(this.viewState);
        dest.writeByte(this.isHitFromUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAlreadyHitFromSystem ? (byte) 1 : (byte) 0);
        // The banner is written as a nested Parcelable; a null banner is written by
        // writeParcelable and read back as null.
        dest.writeParcelable(this.midTextBanner, flags);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected SkipTransfer(Parcel in) {
        this.isLive = in.readByte() != 0;
        this.linkId = in.readInt();
        this.currentPosition = in.readInt();
        this.isAdPlaying = in.readByte() != 0;
        this.isPlaying = in.readByte() != 0;
        int tmpCurrentProfile = in.readInt();
        // A value of -1 restores null; any other value indexes values(), so an ordinal past the
        // end of the enum throws ArrayIndexOutOfBoundsException.
        this.currentProfile = tmpCurrentProfile == -1 ? null : KakaoTVEnums.VideoProfile.values()[tmpCurrentProfile];
        this.timerMode = in.readInt();
        this.timerState = in.readInt();
        this.midTextCount = in.readInt();
        this.viewState = in.readInt();
        this.isHitFromUser = in.readByte() != 0;
        this.isAlreadyHitFromSystem = in.readByte() != 0;
        // Passes TextBanner's class loader so the nested Parcelable class can be resolved while
        // unparceling.
        this.midTextBanner = in.readParcelable(TextBanner.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<SkipTransfer> CREATOR = new Creator<SkipTransfer>() {
        @Override
        public SkipTransfer createFromParcel(Parcel source) {
            return new SkipTransfer(source);
        }

        @Override
        public SkipTransfer[] newArray(int size) {
            return new SkipTransfer[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fluent builder in which each setter stores one value and returns the same builder, so calls
     * chain in any order. Fields that are never set keep their defaults: zero, false, null banner
     * and the MAIN profile.
     */
    public static final class Builder {
        private boolean isLive;
        private int linkId;
        private int currentPosition;
        private boolean isAdPlaying;
        private boolean isPlaying;
        /**
         * Same MAIN default as the outer class, so calling build() without currentProfile still
         * yields MAIN.
         */
        private KakaoTVEnums.VideoProfile currentProfile = KakaoTVEnums.VideoProfile.MAIN;
        private int timerMode;
        private int timerState;
        private int viewState;
        private int midTextCount;
        private boolean isHitFromUser;
        private boolean isAlreadyHitFromSystem;
        private TextBanner midTextBanner;

        public Builder isLive(boolean isLive) {
            this.isLive = isLive;
            return this;
        }

        public Builder linkId(int linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder currentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        public Builder isAdPlaying(boolean isAdPlaying) {
            this.isAdPlaying = isAdPlaying;
            return this;
        }

        /**
         * Accepts null; a null profile is then parceled as -1.
         */
        public Builder currentProfile(KakaoTVEnums.VideoProfile currentProfile) {
            this.currentProfile = currentProfile;
            return this;
        }

        public Builder isPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
            return this;
        }

        public Builder timerMode(int timerMode) {
            this.timerMode = timerMode;
            return this;
        }

        public Builder timerState(int timerState) {
            this.timerState = timerState;
            return this;
        }

        public Builder viewState(int viewState) {
            this.viewState = viewState;
            return this;
        }

        public Builder midTextCount(int midTextCount) {
            this.midTextCount = midTextCount;
            return this;
        }

        public Builder isHitFromUser(boolean isHitFromUser) {
            this.isHitFromUser = isHitFromUser;
            return this;
        }

        public Builder isAlreadyHitFromSystem(boolean isAlreadyHitFromSystem) {
            this.isAlreadyHitFromSystem = isAlreadyHitFromSystem;
            return this;
        }

        public Builder midTextBanner(@Nullable TextBanner midTextBanner) {
            this.midTextBanner = midTextBanner;
            return this;
        }

        /**
         * Each call creates a new SkipTransfer from the builder's current values, so one builder
         * can produce several instances.
         */
        public SkipTransfer build() {
            return new SkipTransfer(this);
        }
    }
}
