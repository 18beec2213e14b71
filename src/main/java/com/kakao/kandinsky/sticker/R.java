package com.kakao.kandinsky.sticker;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int action_delete_s = 0x7f080095;
        public static int action_fold = 0x7f080096;
        public static int menu_face = 0x7f080647;
        public static int menu_face_on = 0x7f080648;
        public static int menu_friends1 = 0x7f080649;
        public static int menu_friends1_on = 0x7f08064a;
        public static int menu_friends2 = 0x7f08064b;
        public static int menu_friends2_on = 0x7f08064c;
        public static int menu_niniz = 0x7f08064f;
        public static int menu_niniz_on = 0x7f080650;

        private drawable() {
        }
    }

    public static final class string {
        public static int sticker_feature_name = 0x7f130c0a;

        private string() {
        }
    }

}
