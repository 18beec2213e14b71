package unnamed;

import java.util.concurrent.TimeoutException;

// 예외 처리 매퍼
public final class TimeoutErrorMapper implements Converter {
    // static 필드
    public static final TimeoutErrorMapper INSTANCE; // 인스턴스

    // 초기화 블록
    static {
        INSTANCE = new TimeoutErrorMapper();
    }

    @Override
    // 예외 처리 변환
    public final ResultFuture convert(Object thr) {
        Throwable throwable = (Throwable) thr;

        // 오류 정보를 ResultFuture로 감싸서 반환
        if (throwable instanceof TimeoutException) {
            AdErrorInfo adErrorInfo = new AdErrorInfo(Integer.toString(17));
            return com.google.android.gms.internal.ads.n1.zza(adErrorInfo);
        } else {
            AdErrorInfo adErrorInfo = new AdErrorInfo(null);
            return com.google.android.gms.internal.ads.n1.zza(adErrorInfo);
        }
    }
}
