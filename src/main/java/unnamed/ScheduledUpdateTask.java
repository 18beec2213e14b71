package unnamed;

// 예약된 업데이트 태스크 구현 클래스
public final class ScheduledUpdateTask implements Runnable {
    // final 필드 목록
    public final TaskOwner owner;       // 태스크 소유자
    public final long timestamp;        // 타임스탬프

    // 기본 생성자
    public ScheduledUpdateTask(TaskOwner owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    // 태스크 실행
    @Override
    public final void run() {
        // 대상의 업데이트 메서드 호출
        this.owner.target.update(true, this.timestamp);
    }
}
