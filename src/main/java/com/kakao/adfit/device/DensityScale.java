/*
 * Supplies a scale factor for a context: 0.72 when the screen counts as compact, otherwise 0.0.
 */
package com.kakao.adfit.device;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DensityScale {
    public static final Impl instance = new Impl(null);

    public static final class Impl {
        private Impl() {
        }

        public Impl(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final boolean isCompactScreen(Context context) {
            return false;
        }

        public final float getScale(Context context) {
            context.getClass();
            boolean zIsCompactScreen = isCompactScreen(context);
            if (zIsCompactScreen) {
                return 0.72f;
            }
            if (!zIsCompactScreen) {
                // ExposureTracker uses this value as its default cover threshold. There, 0.0 makes
                // ViewVisibility count raw visible area instead of applying a threshold.
                return 0.0f;
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
