package com.kakao.feature.home;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int action_fold_small = 2131230871;
        public static int icon_tools_crop = 2131231781;
        public static int icon_tools_filter = 2131231782;
        public static int icon_tools_frame = 2131231783;
        public static int icon_tools_initialize = 2131231784;
        public static int icon_tools_mosaic = 2131231785;
        public static int icon_tools_signature = 2131231787;
        public static int icon_tools_size = 2131231788;
        public static int icon_tools_sticker = 2131231789;
        public static int icon_tools_text = 2131231790;
    }

    public static final class string {
        private string() {
        }

        public static int main_toolbar_cancel = 2131954310;
        public static int main_toolbar_complete = 2131954311;
        public static int menu_border = 2131954363;
        public static int menu_crop = 2131954365;
        public static int menu_effect = 2131954367;
        public static int menu_mosaic = 2131954369;
        public static int menu_reset = 2131954371;
        public static int menu_resize = 2131954372;
        public static int menu_signature = 2131954373;
        public static int menu_sticker = 2131954374;
        public static int menu_text = 2131954375;
    }
}
