package net.daum.android.cafe.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSpec {
    public static final String THUMBNAIL_SCODE_FACE_PROFILE_BIG = "default_face_profile_big";

    public final Character type;
    public final int width;
    public final int height;
    public Integer density;
    /**
     * Starts at 100. Only values below 100 add a ".q" suffix, so 100 or more leaves the token
     * unchanged.
     */
    public int quality;
    public boolean stillImage;

    public static final SpecCompanion Companion = new SpecCompanion(null);

    public ImageSpec(int width, int height, Character type, DefaultConstructorMarker marker) {
        this.width = width;
        this.height = height;
        this.type = type;

        // With stillImage false, the "a" suffix is left out of the token until stillImage() is
        // called.
        this.quality = 100;
        this.stillImage = false;
    }

    // Default-argument constructor: set bits in mask replace width, height and type with 0, 0 and null
    public ImageSpec(int width, int height, Character type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height, (mask & 4) != 0 ? null : type, null);
    }

    /**
     * Each builder method returns this so calls can chain; it changes this instance in place.
     */
    public final ImageSpec quality(int quality) {
        this.quality = quality;
        return this;
    }

    public final ImageSpec stillImage() {
        this.stillImage = true;
        return this;
    }

    public final ImageSpec density(int density) {
        this.density = density;
        return this;
    }

    /**
     * Uses equals against the two singletons. Neither singleton class shown here overrides equals,
     * so only the INSTANCE objects themselves match.
     */
    public final boolean isOriginalOrImage() {
        return Intrinsics.areEqual(this, OriginalVariant.INSTANCE) || Intrinsics.areEqual(this, ImageVariant.INSTANCE);
    }

    @Override
    public String toString() {
        String result = "" + type + width + "x" + height;

        // The suffixes always come in the same order in the token: density, then "a", then
        // quality. The order of the builder calls does not change this.
        if (density != null) result = new StringBuilder(result).append("@").append(density).append("x").toString();

        if (stillImage) result += "a";

        if (this.quality < 100) return new StringBuilder(result).append(".q").append(quality).toString();

        return result;
    }

    public static final class SpecCompanion {
        public SpecCompanion(DefaultConstructorMarker marker) {}

        /**
         * Token form of the check: true only for the exact strings "original" or "image", which
         * are the toString results of the two singletons.
         */
        public final boolean isOriginalOrImage(String query) {
            return Intrinsics.areEqual(query, OriginalVariant.INSTANCE.toString()) || Intrinsics.areEqual(query, ImageVariant.INSTANCE.toString());
        }
    }

    public static final class ResizeSpec extends ImageSpec {
        public static final int $stable = 8;

        public ResizeSpec(int width, int height) {
            super(width, height, 'R', null);
        }
    }

    public static final class CropSpec extends ImageSpec {
        public static final int $stable = 8;

        public CropSpec(int width, int height) {
            super(width, height, 'C', null);
        }
    }

    public static final class ScodeSpec extends ImageSpec {
        public static final int $stable = 8;
        public final String scode;

        /**
         * If the value-4 bit of mask is set, scode becomes null. Width and height pass through
         * unchanged.
         */
        public ScodeSpec(int width, int height, String scode, int mask, DefaultConstructorMarker marker) {
            this(width, height, (mask & 4) != 0 ? null : scode);
        }

        public ScodeSpec(int width, int height, String scode) {
            super(width, height, 'S', null);
            this.scode = scode;
        }

        public final String getScode() {
            return scode;
        }
    }

    public static final int $stable = 8;
}
