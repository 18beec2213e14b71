package com.kakao.kandinsky.decoration;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int toolbox_delete = 2131232631;
        public static int toolbox_handle = 2131232632;

        private drawable() {
        }
    }
}
