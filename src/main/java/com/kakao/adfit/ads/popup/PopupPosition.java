/*
 * Maps a placement name to one of two popup positions, with CENTER as both the default and the
 * fallback for unknown names.
 */
package com.kakao.adfit.ads.popup;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PopupPosition {
    BOTTOM,
    CENTER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final PopupPosition getDefault() {
            return PopupPosition.CENTER;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: only "bottom" yields BOTTOM, while "Bottom", null
         * or any other text gives CENTER.
         */
        public final PopupPosition fromString(String name) {
            return Intrinsics.areEqual((Object) name, (Object) "bottom") ? PopupPosition.BOTTOM : PopupPosition.CENTER;
        }
    }
}
