package com.kakao.keditor.kfont;

public final class R {
    private R() {
    }

    public static final class font {
        private font() {
        }

        public static int bon_gothic_l = 2131296256;
        public static int bon_gothic_r = 2131296257;
        public static int bon_myungjo = 2131296258;
        public static int nanum_gothic = 2131296259;
    }
}
