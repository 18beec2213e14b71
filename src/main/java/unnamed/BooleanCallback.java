package unnamed;

/**
 * 단순 불리언 콜백 수신 인터페이스
 */
public interface BooleanCallback {
    void onResult(boolean result);
}
