package com.naver.gfpsdk;

import android.content.Context;

import unnamed.AdListener4;
import unnamed.AdLoadListener;
import unnamed.BannerAdListener;
import unnamed.NativeAdListener;
import unnamed.NativeSimpleAdListener;
import unnamed.ShowInterestListener;

/**
 * AdLoader is a module for loading ads.
 *
 * @see DefaultAdLoader
 */
public class AdLoader {

    /**
     * Base builder for {@link AdLoader}.
     */
    public static abstract class Builder<B extends Builder<B>> {

        final UnifiedAdApi engine;

        /**
         * Creates a builder for {@link AdLoader} with the ad parameters and the context.
         *
         * @param context The context.
         * @param adParam The default ad parameters.
         */
        Builder(Context context, AdParam adParam) {
            // The engine is created once per builder, and every with* call mutates it directly
            // rather than recording options.
            this.engine = new UnifiedAdApi(context, adParam);
        }

        /**
         * Constructs a {@link DefaultAdLoader} with the options specified.
         */
        public DefaultAdLoader build() {
            // Hands over the same engine, so calling build() twice gives two loaders sharing one
            // engine and its configuration.
            return new DefaultAdLoader(engine);
        }

        /**
         * Sets an {@link AdListener4} to receive updates and state changes when executing the call.
         *
         * @param adListener The {@link AdListener4} to use.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withAdListener(AdListener4 adListener) {
            engine.setListener(adListener);
            return getBuilder();
        }

        /**
         * Subclasses must return this; returning anything else breaks call chaining.
         */
        public abstract B getBuilder();

        /**
         * Add a {@link BannerAdListener} for receiving load callbacks for banner ads.
         *
         * @param adListener The listener for banner ads.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withBannerAd(BannerAdListener adListener) {
            // Uses default BannerAdOptions, whose layout type is FIXED.
            return withBannerAd(
                new BannerAdOptions.Builder().build(), adListener
            );
        }

        /**
         * Add a {@link BannerAdListener} for receiving load callbacks for banner ads and set
         * {@link BannerAdOptions} for receiving load options configuration for banner ads.
         *
         * @param options  For configuring the app's requests for banner ads.
         * @param listener The listener for banner ads.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withBannerAd(BannerAdOptions options,
                              BannerAdListener listener) {
            engine.configureWithOptions(options, listener);
            return getBuilder();
        }

        /**
         * Sets whether ads are cached on the local disk.
         *
         * @param active {@code true} to use the local disk cache; {@code false} otherwise.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withDiskCache(boolean active) {
            engine.setCacheToDisk(active);
            return getBuilder();
        }

        /**
         * Add a {@link NativeAdListener} for receiving load callbacks for native ads.
         *
         * @param adListener The listener for native ads.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withNativeAd(NativeAdListener adListener) {
            // Uses default GfpNativeAdOptions from a fresh builder.
            return withNativeAd(
                new GfpNativeAdOptions.Builder().build(), adListener
            );
        }

        /**
         * Add a {@link NativeAdListener} for receiving load callbacks for native ads and set
         * {@link GfpNativeAdOptions} for receiving load options configuration for native ads.
         *
         * @param options  For configuring the app's requests for native ads.
         * @param listener The listener for native ads.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withNativeAd(GfpNativeAdOptions options,
                              NativeAdListener listener) {
            engine.configureNativeAd(options, listener);
            return getBuilder();
        }

        /**
         * Add a {@link NativeSimpleAdListener} for receiving load callbacks for native simple ads.
         *
         * @param adListener The listener for native simple ads.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withNativeSimpleAd(NativeSimpleAdListener adListener) {
            // Uses default NativeSimpleAdOptions: top-right AdChoices placement and unlimited max
            // height.
            return withNativeSimpleAd(
                new NativeSimpleAdOptions.Builder().build(), adListener
            );
        }

        /**
         * Add a {@link NativeSimpleAdListener} for receiving load callbacks for native simple ads and set
         * {@link NativeSimpleAdOptions} for receiving load options configuration for native simple ads.
         *
         * @param options  For configuring the app's requests for native simple ads.
         * @param listener The listener for native simple ads.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withNativeSimpleAd(NativeSimpleAdOptions options,
                                    NativeSimpleAdListener listener) {
            engine.configureNativeSimple(options, listener);
            return getBuilder();
        }

        /**
         * Sets the timeout to request an ad. It will timeout once exceeded.
         *
         * @param timeoutMillis per ad request
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withTimeoutMillis(long timeoutMillis) {
            engine.setTimeoutMillis(timeoutMillis);
            return getBuilder();
        }

        /**
         * Sets a {@link ShowInterestListener} for receiving user interest callbacks.
         *
         * @param listener The listener to set.
         * @return This {@link Builder} object to allow for chaining of calls to set methods.
         */
        public B withUserShowInterestListener(ShowInterestListener listener) {
            engine.setExpandableListener(listener);
            return getBuilder();
        }

    }

    private final UnifiedAdApi engine;
    private AdLoadListener loadListener;

    /**
     * Returns the {@link AdParam} associated with this AdLoader.
     */
    public AdParam getAdParam() {
        return engine.getAdParam();
    }

    /**
     * Cancels a loading ad request.
     */
    public void cancel() {
        // Cancelling destroys the engine, so isDestroyed() reports true afterwards.
        engine.destroy();
    }

    /**
     * Returns whether or not the ad is destroyed. Returns true if destroyed.
     */
    public boolean isDestroyed() {
        return engine.isDestroyed();
    }

    /**
     * Loads a new ad.
     */
    public void loadAd() {
        // Null means no per-call listener; uses the engine's stored parameters and its cache
        // check.
        engine.loadWithCacheCheck(null);
    }

    /**
     * Loads a new advanced ad.
     *
     * @param adParam The ad parameters to load with.
     */
    public void loadAd(AdParam adParam) {
        // Loads with the given parameters instead of the ones the engine was built with.
        engine.loadWithParam(adParam, null);
    }

    AdLoader(UnifiedAdApi engine) {
        this.engine = engine;
    }

    /**
     * Intentionally ignores its argument; the loadListener field is never assigned.
     */
    void setLoadListener(AdLoadListener loadListener) {
        // do nothing.
    }

}
