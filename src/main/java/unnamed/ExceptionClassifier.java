package unnamed;

import com.naver.gfpsdk.internal.x3;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Pair;

/**
 * 예외 타입 분류(DNS/SSL/TIMEOUT/CONNECT 등) 및 cause chain 추출.
 * 분류는 cause chain을 최대 10단계까지 탐색.
 */
public final class ExceptionClassifier {
    public static final ExceptionClassifier INSTANCE = new ExceptionClassifier();
    public static final int MAX_CAUSE_DEPTH = 10;

    /** 예외와 cause chain(최대 10단계, 순환 제외). 각 원소: (클래스 이름, 메시지) 쌍 리스트. */
    public final List<Pair<String, String>> getCauseChain(Throwable e) {
        // A null input yields an empty list, not null, so callers can iterate without checking.
        if (e == null) return java.util.Collections.emptyList();
        List<Pair<String, String>> chain = new ArrayList<>(MAX_CAUSE_DEPTH);
        Set<Throwable> seen = new LinkedHashSet<>();
        Throwable current = e;
        int depth = 0;
        // Three stops: end of chain, ten entries collected, or a throwable seen before. The last
        // one ends a cycle where a cause points back to an earlier exception.
        while (current != null && depth < MAX_CAUSE_DEPTH && seen.add(current)) {
            chain.add(kotlin.TuplesKt.to(current.getClass().getName(), current.getMessage()));
            current = current.getCause();
            depth++;
        }
        return chain;
    }

    /**
     * 네트워크 오류 유형: DNS / SSL_INTERCEPT / SSL_HANDSHAKE / TIMEOUT / CONNECT / OTHER.
     * cause chain(최대 10단계)에서 처음 발견되는 UnknownHostException / SSLPeerUnverifiedException /
     * SSLHandshakeException / SocketTimeoutException / ConnectException 으로 판단.
     */
    public final x3 classifyNetworkError(Throwable e) {
        if (e == null) return x3.OTHER;
        Set<Throwable> seen = new LinkedHashSet<>();
        Throwable current = e;
        int depth = 0;
        // Same guards as getCauseChain, so classification never looks deeper than the chain that
        // would be reported.
        while (current != null && depth < MAX_CAUSE_DEPTH && seen.add(current)) {
            // Checks run in this order on each link, so the outermost matching link decides the
            // result. Within one link, the earlier check wins.
            if (current instanceof UnknownHostException) {
                return x3.DNS;
            }
            // This must stay ahead of the handshake check so an unverified peer is reported as
            // SSL_INTERCEPT.
            if (current instanceof SSLPeerUnverifiedException) {
                return x3.SSL_INTERCEPT;
            }
            if (current instanceof SSLHandshakeException) {
                return x3.SSL_HANDSHAKE;
            }
            if (current instanceof SocketTimeoutException) {
                return x3.TIMEOUT;
            }
            if (current instanceof ConnectException) {
                return x3.CONNECT;
            }
            current = current.getCause();
            depth++;
        }
        return x3.OTHER;
    }
}
