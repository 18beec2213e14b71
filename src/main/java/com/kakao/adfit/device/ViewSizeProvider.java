/*
 * Measures the usable window size for a view and caches it in width and height, where zero in
 * either means unknown. The factory picks a window-metrics implementation on API 30 and up and a
 * display-metrics one below; callers use ensureSize, which measures only while the cached size is
 * invalid, and clearSize to force a fresh measurement next time.
 */
package com.kakao.adfit.device;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewSizeProvider {
    public static final Factory FACTORY = new Factory(null);
    private final View view;
    private int width;
    private int height;

    public ViewSizeProvider(View view) {
        this.view = view;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public abstract boolean updateSize();

    public final View getView() {
        return this.view;
    }

    /**
     * Exceptions from updateSize are swallowed, so the result depends only on whether both
     * dimensions ended up positive.
     */
    public final boolean ensureSize() {
        if (hasValidSize()) {
            return true;
        }
        try {
            updateSize();
        } catch (Exception ignored) {
        }
        return hasValidSize();
    }

    public final boolean hasValidSize() {
        return (this.width > 0) && (this.height > 0);
    }

    /**
     * Zeroing both makes the next ensureSize measure again.
     */
    public final void clearSize() {
        this.width = 0;
        this.height = 0;
    }

    public static final class Factory {
        private Factory() {
        }

        public final ViewSizeProvider create(View view) {
            if (Build.VERSION.SDK_INT >= 30) {
                return new Api30SizeProvider(view);
            }
            return new LegacySizeProvider(view);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Api30SizeProvider extends ViewSizeProvider {
        public Api30SizeProvider(View view) {
            super(view);
        }

        @Override
        public boolean updateSize() {
            Object systemService = getView().getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics currentWindowMetrics = ((WindowManager) systemService).getCurrentWindowMetrics();
            Insets insets = currentWindowMetrics.getWindowInsets()
                    .getInsets(WindowInsets.Type.systemBars());
            // Window bounds minus system bar insets: bounds 1080x2400 with a 63 px top bar and 126
            // px bottom bar give 1080x2211.
            setWidth((currentWindowMetrics.getBounds().width() - insets.left) - insets.right);
            setHeight((currentWindowMetrics.getBounds().height() - insets.top) - insets.bottom);
            return true;
        }
    }

    public static final class LegacySizeProvider extends ViewSizeProvider {
        private final DisplayMetrics metrics;

        public LegacySizeProvider(View view) {
            super(view);
            // One DisplayMetrics instance is reused for every measurement.
            metrics = new DisplayMetrics();
        }

        @Override
        public boolean updateSize() {
            Display display = getView().getDisplay();
            if (display == null) {
                // getDisplay returns null while the view is not attached to a window, leaving the
                // cached size unchanged.
                return false;
            }
            display.getMetrics(this.metrics);
            setWidth(this.metrics.widthPixels);
            setHeight(this.metrics.heightPixels);
            return true;
        }
    }
}
