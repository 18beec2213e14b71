package com.kakao.vectormap;

/**
 * Thrown by delegates when a view method is used before the map engine is initialized. Public
 * wrappers usually catch it and log it.
 */
public final class UnInitializeException extends RuntimeException {
    /**
     * MapView가 초기화되지 않은 상태에서 사용하려고 한 경우 발생하는 예외 클래스
     * @param message Message 출력
     */
    public UnInitializeException(String message) {
        super (message);
    }
}
