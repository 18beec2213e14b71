package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Transition;

// 트랜지션 세그먼트 제공자
public final class TransitionSegmentProvider implements Function0 {
    // final 필드 목록
    public final Transition transition; // 트랜지션

    // 기본 생성자
    public TransitionSegmentProvider(Transition transition) {
        this.transition = transition;
    }

    // 트랜지션의 현재 세그먼트 반환
    @Override
    public final AnimatedVisibilityScope2 invoke() {
        return transition.getSegment();
    }
}
