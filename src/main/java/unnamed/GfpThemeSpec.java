package unnamed;

import com.naver.gfpsdk.ResolvedTheme;

public interface GfpThemeSpec {
    public static final com.naver.gfpsdk.i Companion = com.naver.gfpsdk.i.a;

    public static GfpThemeSpec parse(String str) {
        return Companion.parse(str);
    }

    String getKey();

    ResolvedTheme getResolvedTheme();
}
