package com.kakao.kandinsky.text;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int add = 0x7f08009b;
        public static int modify = 0x7f080652;
        public static int remove_all = 0x7f0806b6;

        private drawable() {
        }
    }

    public static final class string {
        public static int add = 0x7f13051b;
        public static int feature_name = 0x7f130872;
        public static int modify = 0x7f130acb;
        public static int remove_all = 0x7f130bc1;

        private string() {
        }
    }

}
