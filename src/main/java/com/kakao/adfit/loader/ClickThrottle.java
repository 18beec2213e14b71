/*
 * Holds the time of the last accepted click. AdInfoClickHandler reads it to drop clicks that come
 * too soon and writes it when a click passes. It starts at 0.
 */
package com.kakao.adfit.loader;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClickThrottle {
    public static final Companion Companion = new Companion(null);

    /**
     * Set from SystemClock.elapsedRealtime by AdInfoClickHandler, so it is in milliseconds since
     * boot.
     */
    private long lastClick;

    public final long getLastClick() {
        return this.lastClick;
    }

    public final void setLastClick(long lastClick) {
        this.lastClick = lastClick;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
