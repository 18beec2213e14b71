package unnamed;

import android.view.View;
import android.view.WindowInsets;

// 윈도우 인셋 헬퍼
public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        // 뷰의 루트 윈도우 인셋을 가져옴
        WindowInsets windowInsets = view.getRootWindowInsets();
        if(windowInsets == null) {
            // 윈도우 인셋이 null일 경우 null 반환
            return null;
        } else {
            // 윈도우 인셋을 호환 가능한 형태로 변환
            WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets);
            windowInsetsCompat.impl.attach(windowInsetsCompat);
            
            // 루트 뷰를 가져와서 윈도우 인셋을 루트 뷰에 적용
            View rootView = view.getRootView();
            WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
            windowInsetsImpl.bindRootView(rootView);
            windowInsetsImpl.attachTo(rootView);
            windowInsetsImpl.apply();
            
            // 변환된 윈도우 인셋 반환
            return windowInsetsCompat;
        }
    }
}
