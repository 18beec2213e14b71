/*
 * Maps a transition name to one of two popup transition kinds, falling back to Transition for any
 * name it does not recognise.
 */
package com.kakao.adfit.ads.popup;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PopupTransition {
    Transition,
    Exit;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PopupTransition fromString(String name) {
            // Both "exit" and "close" mean Exit; the comparison is exact, so null, "Exit" or any
            // other text gives Transition.
            if (!Intrinsics.areEqual((Object) name, (Object) "exit") && !Intrinsics.areEqual((Object) name, (Object) "close")) {
                return PopupTransition.Transition;
            }
            return PopupTransition.Exit;
        }
    }
}
