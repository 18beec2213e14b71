package com.kakao.kandinsky.signature;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon_signature_delete = 0x7f080423;
        public static int menu_history = 0x7f08064d;
        public static int menu_image = 0x7f08064e;
        public static int menu_text = 0x7f080651;

        private drawable() {
        }
    }

    public static final class string {
        public static int saved_signature_cancel = 0x7f130bd5;
        public static int saved_signature_image_type = 0x7f130bd6;
        public static int saved_signature_text_type = 0x7f130bd7;
        public static int saved_signature_title = 0x7f130bd8;
        public static int signature = 0x7f130bfc;
        public static int signature_menu_history = 0x7f130bfd;
        public static int signature_menu_image = 0x7f130bfe;
        public static int signature_menu_text = 0x7f130bff;

        private string() {
        }
    }

}
