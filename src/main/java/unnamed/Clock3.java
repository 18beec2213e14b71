package unnamed;

// 시간 제공 인터페이스
public interface Clock3 {
    Time currentTime();

    long elapsedRealtime_UwyO8pc();
}
