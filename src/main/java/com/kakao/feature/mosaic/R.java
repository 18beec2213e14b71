package com.kakao.feature.mosaic;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int icon_auto_detect = 2131231747;
        public static int icon_circle = 2131231754;
        public static int icon_delete = 2131231757;
        public static int icon_rectangle = 2131231772;
    }

    public static final class string {
        private string() {
        }

        public static int menu_auto = 2131954360;
        public static int menu_blur = 2131954362;
        public static int menu_circle = 2131954364;
        public static int menu_delete = 2131954366;
        public static int menu_mosaic = 2131954369;
        public static int menu_rectangle = 2131954370;
    }
}
