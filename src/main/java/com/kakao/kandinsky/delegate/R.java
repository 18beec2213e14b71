package com.kakao.kandinsky.delegate;

public final class R {
    private R() {
    }
}
