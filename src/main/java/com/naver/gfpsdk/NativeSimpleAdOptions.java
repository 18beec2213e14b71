/*
 * Holds the options for native simple ads as an immutable object filled from a mutable Builder,
 * and turns itself back into a Builder through buildUpon(). Each option has a chaining setter plus
 * a void setter and a getter with the $library_core_externalRelease suffix; the constructor reads
 * the Builder only through those getters. Height limits are supplied as provider objects rather
 * than numbers, with an unlimited maximum by default. getNativeTemplateOptions() merges the theme
 * into the template's native ad options whenever both are present.
 */
package com.naver.gfpsdk;

import unnamed.BackgroundStyle;
import unnamed.GfpThemeSpec;
import unnamed.MaxHeightProvider;
import unnamed.MinHeightProvider;
import kotlin.ReplaceWith;

public final class NativeSimpleAdOptions {

    public static final class Builder {

        /**
         * Defaults to ADCHOICES_TOP_RIGHT (1); the setters store any int without checking it
         * against the four ADCHOICES constants.
         */
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        /**
         * Null unless set; a null theme makes getNativeTemplateOptions() return the stored
         * template options unchanged.
         */
        private GfpThemeSpec theme;
        private boolean activateObservingOnBackground;
        private boolean placeAdChoicesInAdViewCorner;
        /**
         * Creating a Builder first initializes the outer class, so UNLIMITED_MAX_HEIGHT_PROVIDER
         * is already assigned when this reads it and the default is never null.
         */
        private MaxHeightProvider maxHeightProvider =
            NativeSimpleAdOptions.Companion.getMAX_HEIGHT_PROVIDER_UNLIMITED();
        /**
         * Unless replaced, the minimum height provider returns -1.
         */
        private MinHeightProvider minHeightProvider = () -> -1;
        private BackgroundStyle backgroundStyle;
        private BackgroundStyle backgroundStyleForDarkMode;
        private GfpNativeTemplateOptions nativeTemplateOptions;

        /**
         * Starts from the field defaults: top-right placement, unlimited maximum height, a minimum
         * provider returning -1, both flags false and everything else null.
         */
        public Builder() {
        }

        public NativeSimpleAdOptions build() {
            return new NativeSimpleAdOptions(this);
        }

        public final boolean getActivateObservingOnBackground$library_core_externalRelease() {
            return activateObservingOnBackground;
        }

        public final int getAdChoicesPlacement$library_core_externalRelease() {
            return adChoicesPlacement;
        }

        public final BackgroundStyle getBackgroundStyle$library_core_externalRelease() {
            return backgroundStyle;
        }

        public final BackgroundStyle getBackgroundStyleForDarkMode$library_core_externalRelease() {
            return backgroundStyleForDarkMode;
        }

        public final MaxHeightProvider getMaxHeightProvider$library_core_externalRelease() {
            return maxHeightProvider;
        }

        public final MinHeightProvider getMinHeightProvider$library_core_externalRelease() {
            return minHeightProvider;
        }

        public final GfpNativeTemplateOptions getNativeTemplateOptions$library_core_externalRelease() {
            return nativeTemplateOptions;
        }

        public final boolean getPlaceAdChoicesInAdViewCorner$library_core_externalRelease() {
            return placeAdChoicesInAdViewCorner;
        }

        public final GfpThemeSpec getTheme$library_core_externalRelease() {
            return theme;
        }

        public Builder setActivateObservingOnBackground(boolean v) {
            this.activateObservingOnBackground = v;
            return this;
        }

        /**
         * Writes the same field as the chaining setter above; whichever of the two is called last
         * wins.
         */
        public final void setActivateObservingOnBackground$library_core_externalRelease(boolean z) {
            this.activateObservingOnBackground = z;
        }

        public Builder setAdChoicesPlacement(int v) {
            this.adChoicesPlacement = v;
            return this;
        }

        public final void setAdChoicesPlacement$library_core_externalRelease(int i) {
            this.adChoicesPlacement = i;
        }

        public Builder setBackgroundStyle(BackgroundStyle style) {
            this.backgroundStyle = style;
            return this;
        }

        public final void setBackgroundStyle$library_core_externalRelease(BackgroundStyle style) {
            this.backgroundStyle = style;
        }

        public Builder setBackgroundStyleForDarkMode(BackgroundStyle style) {
            this.backgroundStyleForDarkMode = style;
            return this;
        }

        public final void setBackgroundStyleForDarkMode$library_core_externalRelease(BackgroundStyle style) {
            this.backgroundStyleForDarkMode = style;
        }

        public Builder setMaxHeightProvider(MaxHeightProvider v) {
            this.maxHeightProvider = v;
            return this;
        }

        public final void setMaxHeightProvider$library_core_externalRelease(MaxHeightProvider maxHeightProvider) {
            this.maxHeightProvider = maxHeightProvider;
        }

        @kotlin.Deprecated(
            message = "Deprecated since 8.4.3",
            replaceWith = @ReplaceWith(
                expression = "setMinHeightProvider( MinHeightProvider { minHeightInBottomAlign } )",
                imports = "com.naver.gfpsdk.GfpNativeSimpleAdOptions.MinHeightProvider"
            )
        )
        public Builder setMinHeightInBottomAlign(int v) {
            // Wraps the fixed value in a provider that always returns it, replacing any earlier
            // provider; a later setMinHeightProvider call replaces this one in turn. For example,
            // setMinHeightInBottomAlign(40) leaves a provider that yields 40.
            this.minHeightProvider = () -> v;
            return this;
        }

        public Builder setMinHeightProvider(MinHeightProvider v) {
            this.minHeightProvider = v;
            return this;
        }

        public final void setMinHeightProvider$library_core_externalRelease(MinHeightProvider minHeightProvider) {
            this.minHeightProvider = minHeightProvider;
        }

        public Builder setNativeTemplateOptions(GfpNativeTemplateOptions options) {
            this.nativeTemplateOptions = options;
            return this;
        }

        public final void setNativeTemplateOptions$library_core_externalRelease(GfpNativeTemplateOptions gfpNativeTemplateOptions) {
            this.nativeTemplateOptions = gfpNativeTemplateOptions;
        }

        public Builder setPlaceAdChoicesInAdViewCorner(boolean v) {
            this.placeAdChoicesInAdViewCorner = v;
            return this;
        }

        public final void setPlaceAdChoicesInAdViewCorner$library_core_externalRelease(boolean z) {
            this.placeAdChoicesInAdViewCorner = z;
        }

        public Builder setTheme(GfpThemeSpec gfpThemeSpec) {
            this.theme = gfpThemeSpec;
            return this;
        }

        public final void setTheme$library_core_externalRelease(GfpThemeSpec gfpThemeSpec) {
            this.theme = gfpThemeSpec;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same shared provider as UNLIMITED_MAX_HEIGHT_PROVIDER, which always answers
         * Integer.MAX_VALUE.
         */
        public final MaxHeightProvider getMAX_HEIGHT_PROVIDER_UNLIMITED() {
            return NativeSimpleAdOptions.UNLIMITED_MAX_HEIGHT_PROVIDER;
        }

    }

    /**
     * Corner codes 0 to 3 for adChoicesPlacement, in the order top-left, top-right, bottom-left,
     * bottom-right.
     */
    public static final int ADCHOICES_TOP_LEFT = 0;

    public static final int ADCHOICES_TOP_RIGHT = 1;

    public static final int ADCHOICES_BOTTOM_LEFT = 2;

    public static final int ADCHOICES_BOTTOM_RIGHT = 3;

    /**
     * Declared before UNLIMITED_MAX_HEIGHT_PROVIDER, but its getter reads that field only when
     * called, which is after class initialization completes.
     */
    public static final Companion Companion = new Companion();

    public static final int MAX_HEIGHT_UNLIMITED = Integer.MAX_VALUE;
    /**
     * Shared by every builder left at the default, so all their built options hold this same
     * provider instance.
     */
    public static final MaxHeightProvider UNLIMITED_MAX_HEIGHT_PROVIDER = () -> MAX_HEIGHT_UNLIMITED;

    private final int adChoicesPlacement;

    private final GfpThemeSpec theme;

    private final boolean activateObservingOnBackground;

    private final boolean placeAdChoicesInAdViewCorner;

    private final MaxHeightProvider maxHeightProvider;

    private final MinHeightProvider minHeightProvider;

    private final BackgroundStyle backgroundStyle;

    private final BackgroundStyle backgroundStyleForDarkMode;

    private final GfpNativeTemplateOptions nativeTemplateOptions;

    /**
     * Copies the builder's values at this moment, so later builder changes leave this instance
     * alone, though provider, style and theme objects are shared by reference.
     */
    private NativeSimpleAdOptions(Builder builder) {
        this.theme = builder.getTheme$library_core_externalRelease();
        this.adChoicesPlacement = builder.getAdChoicesPlacement$library_core_externalRelease();
        this.activateObservingOnBackground = builder.getActivateObservingOnBackground$library_core_externalRelease();
        this.placeAdChoicesInAdViewCorner = builder.getPlaceAdChoicesInAdViewCorner$library_core_externalRelease();
        this.maxHeightProvider = builder.getMaxHeightProvider$library_core_externalRelease();
        this.minHeightProvider = builder.getMinHeightProvider$library_core_externalRelease();
        this.backgroundStyle = builder.getBackgroundStyle$library_core_externalRelease();
        this.backgroundStyleForDarkMode = builder.getBackgroundStyleForDarkMode$library_core_externalRelease();
        this.nativeTemplateOptions = builder.getNativeTemplateOptions$library_core_externalRelease();
    }

    public final Builder buildUpon() {
        Builder builder = new Builder();
        // Uses the chaining setters; their order does not matter since each writes a separate
        // field.
        builder.setTheme(this.theme);
        builder.setAdChoicesPlacement(this.adChoicesPlacement);
        builder.setActivateObservingOnBackground(this.activateObservingOnBackground);
        builder.setPlaceAdChoicesInAdViewCorner(this.placeAdChoicesInAdViewCorner);
        builder.setMaxHeightProvider(this.maxHeightProvider);
        builder.setBackgroundStyle(this.backgroundStyle);
        builder.setBackgroundStyleForDarkMode(this.backgroundStyleForDarkMode);
        builder.setMinHeightProvider(this.minHeightProvider);
        // Takes the merged result of getNativeTemplateOptions(), not the raw field: with theme T
        // and template options holding native ad options N, the new builder gets fresh template
        // options whose native ad options are N rebuilt with theme T.
        builder.setNativeTemplateOptions(getNativeTemplateOptions());
        return builder;
    }

    public final int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public final BackgroundStyle getBackgroundStyle() {
        return this.backgroundStyle;
    }

    public final BackgroundStyle getBackgroundStyleForDarkMode() {
        return this.backgroundStyleForDarkMode;
    }

    public final MaxHeightProvider getMaxHeightProvider() {
        return this.maxHeightProvider;
    }

    public final MinHeightProvider getMinHeightProvider() {
        return this.minHeightProvider;
    }

    public final GfpNativeTemplateOptions getNativeTemplateOptions() {
        // Copied to a local so the null check and the getNativeAdOptions() call see the same
        // reference.
        GfpNativeTemplateOptions nativeTemplateOptions = this.nativeTemplateOptions;
        GfpNativeAdOptions nativeAdOptions = nativeTemplateOptions != null ? nativeTemplateOptions.getNativeAdOptions() : null;
        // Returns the stored field when there is no theme, no template options or no native ad
        // options inside them. Otherwise builds a new GfpNativeTemplateOptions on each call,
        // reusing the factories and swapping in a copy of the native ad options carrying this
        // theme, so two calls return different objects.
        return (this.theme == null || nativeAdOptions == null) ? this.nativeTemplateOptions : new GfpNativeTemplateOptions(nativeAdOptions.buildUpon().setTheme(this.theme).build(), this.nativeTemplateOptions.getNativeTemplateAdViewFactories());
    }

    public final GfpThemeSpec getTheme() {
        return this.theme;
    }

    public final boolean isActivateObservingOnBackground() {
        return this.activateObservingOnBackground;
    }

    public final boolean isPlaceAdChoicesInAdViewCorner() {
        return this.placeAdChoicesInAdViewCorner;
    }
}
