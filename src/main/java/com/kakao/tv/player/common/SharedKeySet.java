/*
 * Holds the shared store name KAKAO_TV and the key strings for the UUID and the mobile data
 * setting.
 */
package com.kakao.tv.player.common;

public class SharedKeySet {

    public static final String KAKAO_TV_SHARED_NAME = "KAKAO_TV";
    // uuid
    public static final String KAKAO_TV_UUID = "KAKAO_TV_UUID";
    //카카오TV 모바일 데이터 설정값
    public static final String KAKAO_TV_MOBILE_DATA_USE = "KAKAO_TV_MOBILE_DATA_USE";

}
