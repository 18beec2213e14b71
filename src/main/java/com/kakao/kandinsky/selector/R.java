package com.kakao.kandinsky.selector;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon_action_check_color_white = 0x7f0803fd;
        public static int icon_check_all_off = 0x7f080407;
        public static int icon_check_off = 0x7f080408;
        public static int icon_check_ok = 0x7f080409;
        public static int icon_edited_notice_dot = 0x7f08040f;

        private drawable() {
        }
    }

    public static final class string {
        public static int multiple_selector_adjust = 0x7f130b1d;
        public static int multiple_selector_all = 0x7f130b1e;
        public static int multiple_selector_title = 0x7f130b1f;
        public static int selector_cancel = 0x7f130be4;
        public static int single_selector_title = 0x7f130c00;

        private string() {
        }
    }

}
