package com.naver.gfpsdk;

/**
 * Banner ad options for load
 */
public class BannerAdOptions {

    /**
     * Builder for {@link BannerAdOptions}.
     */
    public static final class Builder {

        private BannerViewLayoutType bannerViewLayoutType = BannerViewLayoutType.FIXED;

        private HostParam hostParam = null;

        private boolean activateObservingOnBackground = false;

        /**
         * Constructs a {@link BannerAdOptions} with the options specified.
         */
        public BannerAdOptions build() {
            // Copies the builder's current values, so later builder changes do not affect options
            // already built.
            return new BannerAdOptions(this);
        }

        /**
         * Sets whether observing stays active while the app is in the background.
         */
        public Builder setActivateObservingOnBackground(
            boolean activateObservingOnBackground) {
            this.activateObservingOnBackground = activateObservingOnBackground;
            return this;
        }

        /**
         * Sets the view layout type. The default is {@link BannerViewLayoutType#FIXED}.
         */
        public Builder setBannerViewLayoutType(BannerViewLayoutType bannerViewLayoutType) {
            this.bannerViewLayoutType = bannerViewLayoutType;
            return this;
        }

        /**
         * Sets the host parameter.
         *
         * @param hostParam parameter object
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public Builder setHostParam(HostParam hostParam) {
            this.hostParam = hostParam;
            return this;
        }

    }

    private final BannerViewLayoutType bannerViewLayoutType;

    private final HostParam hostParam;

    private final boolean activateObservingOnBackground;

    /**
     * Null values are copied as given, including a null layout type set explicitly.
     */
    private BannerAdOptions(Builder builder) {
        this.bannerViewLayoutType = builder.bannerViewLayoutType;
        this.hostParam = builder.hostParam;
        this.activateObservingOnBackground = builder.activateObservingOnBackground;
    }

    public BannerViewLayoutType getBannerViewLayoutType() {
        return bannerViewLayoutType;
    }

    public HostParam getHostParam() {
        return hostParam;
    }

    public boolean isActivateObservingOnBackground() {
        return activateObservingOnBackground;
    }

}
