/*
 * Base description of an ad layout slot: an owner orientation, a width and height, an integer
 * position and a skipped flag, plus a mutable active flag and a padding-removal policy. The nested
 * RemovePadding value records, per side, whether padding is dropped, and its apply builds a new
 * Rect with those sides set to zero. Subclasses can change span, per-position hiding and padding
 * by overriding getSpan, isHiddenAt and getPadding. isHidden combines isHiddenAt with the skipped
 * flag.
 */
package com.naver.gfpsdk.internal;

import android.graphics.Rect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldToStringHelper;
import unnamed.HashUtils;

public abstract class AdLayoutConfig {
    @androidx.annotation.NonNull
    public final RemovePadding padding;

    public final Orientation2 owner;

    public final float height;

    /**
     * The only non-final field, so a config's active state can change after construction while
     * every dimension stays fixed.
     */
    public boolean active;

    public final int position;

    /**
     * When true, isHidden reports false for every position, whatever isHiddenAt answers.
     */
    public final boolean skipped;

    public final float width;

    /**
     * Per-side flags where true means that side's padding is replaced by zero when apply is
     * called.
     */
    public static final class RemovePadding {
        public static final Presets Presets = new Presets(null);

        @androidx.annotation.NonNull
        public static final RemovePadding NONE = new RemovePadding(false, false, false, false, 15, null);

        @androidx.annotation.NonNull
        public static final RemovePadding SAFE_AREA = new RemovePadding(true, false, true, false, 10, null);

        @androidx.annotation.NonNull
        public static final RemovePadding ALL = new RemovePadding(true, true, true, true);
        public final boolean left;

        public final boolean top;

        public final boolean right;

        public final boolean bottom;

        public static final class Presets {
            public Presets() {
            }

            public Presets(DefaultConstructorMarker zb) {
                this();
            }

            @androidx.annotation.NonNull
            public final RemovePadding getAll() {
                return RemovePadding.getAll();
            }

            @androidx.annotation.NonNull
            public final RemovePadding getNone() {
                return RemovePadding.getNone();
            }

            @androidx.annotation.NonNull
            public final RemovePadding getSafeArea() {
                return RemovePadding.getSafeArea();
            }
        }

        public RemovePadding(boolean left, boolean top, boolean right, boolean bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public RemovePadding() {
            this(false, false, false, false, 15, null);
        }

        public /* synthetic */ RemovePadding(boolean left, boolean top, boolean right, boolean bottom, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Each set mask bit (1 left, 2 top, 4 right, 8 bottom) replaces that argument with
            // false; for example, mask 5 forces left and right to false and keeps top and bottom
            // as passed.
            this((mask & 1) != 0 ? false : left, (mask & 2) != 0 ? false : top, (mask & 4) != 0 ? false : right, (mask & 8) != 0 ? false : bottom);
        }

        /**
         * Uses the same bit layout as the synthetic constructor, but a set bit keeps the existing
         * instance's value instead of forcing false, and the trailing obj is ignored.
         */
        public static RemovePadding copy$default(RemovePadding removePadding, boolean left, boolean top, boolean right, boolean bottom, int mask, Object obj) {
            if ((mask & 1) != 0) {
                left = removePadding.left;
            }
            if ((mask & 2) != 0) {
                top = removePadding.top;
            }
            if ((mask & 4) != 0) {
                right = removePadding.right;
            }
            if ((mask & 8) != 0) {
                bottom = removePadding.bottom;
            }
            return removePadding.of(left, top, right, bottom);
        }

        // A side whose padding is removed gets zero, any other keeps its value.
        public final int resolvePadding(boolean removed, int padding) {
            if (removed) {
                padding = 0;
            }
            return padding;
        }

        public static @androidx.annotation.NonNull RemovePadding getAll() {
            return ALL;
        }

        public static @androidx.annotation.NonNull RemovePadding getNone() {
            return NONE;
        }

        public static @androidx.annotation.NonNull RemovePadding getSafeArea() {
            return SAFE_AREA;
        }

        @androidx.annotation.NonNull
        public final RemovePadding of(boolean left, boolean top, boolean right, boolean bottom) {
            return new RemovePadding(left, top, right, bottom);
        }

        @androidx.annotation.NonNull
        public final Rect apply(@androidx.annotation.NonNull Rect rect) {
            // A new Rect is returned and the argument is left untouched; for example, SAFE_AREA
            // applied to (8, 4, 8, 4) gives (0, 4, 0, 4).
            return new Rect(resolvePadding(this.left, rect.left), resolvePadding(this.top, rect.top), resolvePadding(this.right, rect.right), resolvePadding(this.bottom, rect.bottom));
        }

        @Override
        public boolean equals(@androidx.annotation.Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemovePadding)) {
                return false;
            }
            RemovePadding removePadding = (RemovePadding) obj;
            if (this.left != removePadding.left) {
                return false;
            }
            if (this.top != removePadding.top) {
                return false;
            }
            if (this.right != removePadding.right) {
                return false;
            }
            return this.bottom == removePadding.bottom;
        }

        public final boolean getBottom() {
            return this.bottom;
        }

        /**
         * Returns the same flag as getBottom; each side has two getters that read one field.
         */
        public final boolean getBottomPadded() {
            return this.bottom;
        }

        public final boolean getLeft() {
            return this.left;
        }

        public final boolean getLeftPadded() {
            return this.left;
        }

        public final boolean getRight() {
            return this.right;
        }

        public final boolean getRightPadded() {
            return this.right;
        }

        public final boolean getTop() {
            return this.top;
        }

        public final boolean getTopPadded() {
            return this.top;
        }

        @Override
        public int hashCode() {
            int hashCode = HashUtils.c(HashUtils.c(Boolean.hashCode(this.left) * 31, 31, this.top), 31, this.right);
            return Boolean.hashCode(this.bottom) + hashCode;
        }

        @androidx.annotation.NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RemovePadding(left=");
            sb.append(this.left);
            sb.append(", top=");
            sb.append(this.top);
            sb.append(", right=");
            sb.append(this.right);
            sb.append(", bottom=");
            return FieldToStringHelper.q(sb, this.bottom, ')');
        }
    }

    /**
     * Padding is not taken from the arguments and is always the NONE preset here.
     */
    public AdLayoutConfig(Orientation2 orientation2, float width, float height, int position, boolean skipped) {
        this.owner = orientation2;
        this.width = width;
        this.height = height;
        this.position = position;
        this.skipped = skipped;
        this.padding = RemovePadding.Presets.getNone();
    }

    public /* synthetic */ AdLayoutConfig(Orientation2 orientation2, float width, float height, int position, boolean skipped, DefaultConstructorMarker zb) {
        this(orientation2, width, height, position, skipped);
    }

    public @androidx.annotation.NonNull RemovePadding getPadding() {
        return this.padding;
    }

    /**
     * Default span of 1 for every position; subclasses override it to span more.
     */
    public int getSpan(int pos) {
        return 1;
    }

    public final float getWidth() {
        return this.width;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Default answer is never hidden; this is the hook that isHidden consults.
     */
    public boolean isHiddenAt(int pos) {
        return false;
    }

    /**
     * A skipped config is never reported hidden; otherwise the answer comes from isHiddenAt for
     * that position.
     */
    public final boolean isHidden(int pos) {
        if (!this.skipped && isHiddenAt(pos)) {
            return true;
        }
        return false;
    }

    public final Orientation2 getOwner() {
        return this.owner;
    }

    public final float getHeight() {
        return this.height;
    }

    public final boolean isSkipped() {
        return this.skipped;
    }

    public final int getPosition() {
        return this.position;
    }
}
