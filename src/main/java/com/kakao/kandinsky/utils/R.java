package com.kakao.kandinsky.utils;

public final class R {

    private R() { }

}
