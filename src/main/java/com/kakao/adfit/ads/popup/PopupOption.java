package com.kakao.adfit.ads.popup;

import com.kakao.adfit.ads.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PopupOption {
    private final int labelRes;
    private final String action;

    public PopupOption(int i, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str);
    }

    /**
     * Bit 2 of the mask means the action was not supplied and replaces the passed string with
     * null.
     */
    public PopupOption(int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i2 & 2) != 0 ? null : str, (DefaultConstructorMarker) null);
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getAction() {
        return this.action;
    }

    private PopupOption(int i, String str) {
        this.labelRes = i;
        this.action = str;
    }

    /**
     * Each option is a singleton pairing a label string resource with an action name. The action
     * may be null.
     */
    public static final class ExitOption extends PopupOption {
        public static final ExitOption INSTANCE = new ExitOption();

        private ExitOption() {
            // Passes mask 2, so ExitOption always has a null action.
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
