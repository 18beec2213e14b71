package net.daum.android.cafe.util.memory;

/**
 * 자원을 해제해야하는 객체를 담기위한 인터페이스
 */
public interface Releasable {
	/**
	 * Frees resources held by the implementing object.
	 */
	public void release();
}
