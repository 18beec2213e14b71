package unnamed;

// 조건 확인 인터페이스
public interface ConditionCheck {
    // 준비 완료 여부 확인
    boolean isReady();
}
