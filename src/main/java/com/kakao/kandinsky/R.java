package com.kakao.kandinsky;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }
        public static int Theme_Kandinsky = 2132017971;
    }

    public static final class string {
        private string() {
        }
        public static int reset_dialog_message = 2131954628;
        public static int reset_dialog_title = 2131954629;
        public static int title_activity_kandinsky = 2131954730;
        public static int too_large_image_toast = 2131954755;
    }
}
