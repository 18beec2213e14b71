package com.kakao.kandinsky.base;

public final class R {
    private R() {
    }
}
