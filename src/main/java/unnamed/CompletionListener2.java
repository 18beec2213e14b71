package unnamed;

// 완료 리스너
public interface CompletionListener2 {
    // 완료된 태스크 처리
    void onComplete(AdTask task);
    // 태스크 취소 처리
    void cancel();
}
