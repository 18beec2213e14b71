package unnamed;

import android.graphics.RectF;

/**
 * 주어진 영역에 대한 코너 크기를 계산하는 인터페이스
 */
public interface CornerSizeCalculator {
    float getCornerSize(RectF input);
}
