/*
 * Defines the fixed menu choices of a popup ad, each pairing an Android string resource id for its
 * label with an optional action string; each subclass exposes one shared INSTANCE.
 */
package com.kakao.adfit.ads.popup;

import com.kakao.adfit.ads.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PopupOption {
    private final int labelRes;
    private final String action;

    public PopupOption(int labelRes, String action, DefaultConstructorMarker defaultConstructorMarker) {
        this(labelRes, action);
    }

    /**
     * Bit 2 of mask replaces action with null, so callers can leave it out; ExitOption relies on
     * this and ends up with a null action.
     */
    public PopupOption(int labelRes, String action, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(labelRes, (mask & 2) != 0 ? null : action, (DefaultConstructorMarker) null);
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getAction() {
        return this.action;
    }

    /**
     * All public constructors end here; both fields are set once and never change.
     */
    private PopupOption(int labelRes, String action) {
        this.labelRes = labelRes;
        this.action = action;
    }

    public static final class ExitOption extends PopupOption {
        public static final ExitOption INSTANCE = new ExitOption();

        private ExitOption() {
            // Exit carries no action string, unlike the close and done-today options.
            super(R.string.adfit_popup_option_exit, (String) null, 2, (DefaultConstructorMarker) null);
        }
    }

    public static final class CloseOption extends PopupOption {
        public static final CloseOption INSTANCE = new CloseOption();

        private CloseOption() {
            super(R.string.adfit_popup_option_close, "close_click", (DefaultConstructorMarker) null);
        }
    }

    public static final class DoneTodayOption extends PopupOption {
        public static final DoneTodayOption INSTANCE = new DoneTodayOption();

        private DoneTodayOption() {
            super(R.string.adfit_popup_option_done_today, "dismiss_today_click", (DefaultConstructorMarker) null);
        }
    }
}
