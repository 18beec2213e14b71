package com.kakao.vectormap;

/**
 * 맵의 종류를 정의한다.
 */
final class MapType {
    /**
     * 항공사진지도
     */
    static final int SkyView = 0;
    /**
     * 일반지도
     */
    static final int Standard = 1;
    /**
     * 로드 뷰
     */
    static final int RoadView = 2;
    /**
     * 스토어 뷰
     */
    static final int StoreView = 3;
}
