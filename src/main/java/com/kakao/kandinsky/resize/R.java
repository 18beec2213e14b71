package com.kakao.kandinsky.resize;

public final class R {
    private R() {
    }

    public static final class string {
        public static int resize_change_impossible_bigger_than_origin = 2131954630;
        public static int resize_change_impossible_small_than_origin = 2131954631;
        public static int resize_change_size = 2131954632;
        public static int resize_custom_input_hint = 2131954633;
        public static int resize_feature_name = 2131954634;
        public static int resize_original_size = 2131954635;

        private string() {
        }
    }
}
