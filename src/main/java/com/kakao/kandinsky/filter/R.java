package com.kakao.kandinsky.filter;

public final class R {

    public static final class drawable {
        public static int icon_retouch_brightness = 0x7f08041d;
        public static int icon_retouch_color_temperature = 0x7f08041e;
        public static int icon_retouch_contrast = 0x7f08041f;
        public static int icon_retouch_saturation = 0x7f080420;
        public static int icon_retouch_vignettes = 0x7f080421;
        public static int icon_tools_reset = 0x7f08042a;

        private drawable() {
        }
    }

    public static final class string {
        public static int brightness = 0x7f130592;
        public static int contrast = 0x7f13081b;
        public static int effect_feature_name = 0x7f13084d;
        public static int filter_feature_name = 0x7f130873;
        public static int reset = 0x7f130bc3;
        public static int saturation = 0x7f130bd3;
        public static int temperature = 0x7f130c18;
        public static int vignette = 0x7f130c58;

        private string() {
        }
    }

    private R() {
    }
}
