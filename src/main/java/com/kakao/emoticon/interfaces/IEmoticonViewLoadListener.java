package com.kakao.emoticon.interfaces;

/**
 * Hears the end of an emoticon view's load.
 */
public interface IEmoticonViewLoadListener {
    void onLoadComplete();

    void onLoadFailed();
}
