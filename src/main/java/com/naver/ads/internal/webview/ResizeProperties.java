/*
 * An immutable resize request that keeps width, height and both offsets twice: as the integers
 * parsed from a string map, and as pixel values from DensityUtilsKt.dpToPixels for the given
 * context. It also keeps the allowOffscreen flag. Companion.parse requires all five keys to be
 * present, and the static parse only forwards to it. Callers choose between each raw field and its
 * Pixels counterpart.
 */
package com.naver.ads.internal.webview;

import android.content.Context;

import java.util.Map;

import unnamed.DensityUtilsKt;
import unnamed.Validate;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResizeProperties {
    public static final Companion Companion = new Companion(null);
    /**
     * Each raw value is paired with its pixel conversion, computed once at parse time for the
     * parsing context's density.
     */
    public final int width;
    public final int widthPixels;
    public final int height;
    public final int heightPixels;
    public final int offsetX;
    public final int offsetXPixels;
    public final int offsetY;
    public final int offsetYPixels;
    public final boolean allowOffscreen;

    public final boolean isAllowOffscreen() {
        return this.allowOffscreen;
    }

    public ResizeProperties(int width, int widthPixels, int height, int heightPixels, int offsetX, int offsetXPixels, int offsetY, int offsetYPixels, boolean allowOffscreen) {
        this.width = width;
        this.widthPixels = widthPixels;
        this.height = height;
        this.heightPixels = heightPixels;
        this.offsetX = offsetX;
        this.offsetXPixels = offsetXPixels;
        this.offsetY = offsetY;
        this.offsetYPixels = offsetYPixels;
        this.allowOffscreen = allowOffscreen;
    }

    public static final ResizeProperties parse(Context context, Map<String, String> properties) {
        return Companion.parse(context, properties);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getHeightPixels() {
        return this.heightPixels;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetXPixels() {
        return this.offsetXPixels;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    public final int getOffsetYPixels() {
        return this.offsetYPixels;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getWidthPixels() {
        return this.widthPixels;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Keys are checked in the order width, height, offsetX, offsetY, allowOffscreen. The first
         * missing key fails through Validate.checkNotNull with its own message. A non-integer
         * value makes Integer.parseInt throw NumberFormatException. Example: width "320" stores
         * 320 in width and dpToPixels(context, 320) in widthPixels. A negative offset such as
         * "-10" parses normally.
         */
        public final ResizeProperties parse(Context context, Map<String, String> properties) {
            int parseInt = Integer.parseInt(Validate.checkNotNull(properties.get("width"), "width is null."));
            int dpToPixels = DensityUtilsKt.dpToPixels(context, parseInt);
            int parseInt2 = Integer.parseInt(Validate.checkNotNull(properties.get("height"), "height is null."));
            int dpToPixels2 = DensityUtilsKt.dpToPixels(context, parseInt2);
            int parseInt3 = Integer.parseInt(Validate.checkNotNull(properties.get("offsetX"), "offsetX is null."));
            int dpToPixels3 = DensityUtilsKt.dpToPixels(context, parseInt3);
            int parseInt4 = Integer.parseInt(Validate.checkNotNull(properties.get("offsetY"), "offsetY is null."));
            // allowOffscreen must be present, but Boolean.parseBoolean turns any value other than
            // "true" in any case into false.
            return new ResizeProperties(parseInt, dpToPixels, parseInt2, dpToPixels2, parseInt3, dpToPixels3, parseInt4, DensityUtilsKt.dpToPixels(context, parseInt4), Boolean.parseBoolean(Validate.checkNotNull(properties.get("allowOffscreen"), "allowOffscreen is null.")));
        }
    }
}
