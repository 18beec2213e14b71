package com.kakao.kandinsky.gesture;

public final class R {
    private R() {
    }
}
