package com.kakao.kandinsky.preview;

public final class R {
    private R() {
    }

    public static final class string {
        public static int zoom_reset = 2131954779;

        private string() {
        }
    }
}
