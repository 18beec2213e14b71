package com.kakao.vectormap;

/**
 * Tells a camera move caused by the user apart from a programmatic one.
 */
public enum MoveBy {
	/**
	 * 사용자 액션에 의한 이동
	 */
    USER_ACTION, 
    /**
     * 사용자 액션이 아닌 이동
     */
    NOT_USER_ACTION
}
